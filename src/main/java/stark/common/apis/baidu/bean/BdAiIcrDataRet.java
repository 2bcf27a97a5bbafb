/*
 * Declares no fields; element type of plant and animal results.
 */
package stark.common.apis.baidu.bean;

public class BdAiIcrDataRet {
}
