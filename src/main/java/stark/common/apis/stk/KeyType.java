package stark.common.apis.stk;

/** Keys kept by the key server: Baidu translate and Baidu short speech recognition. */
public enum KeyType {
    BD_TRANSLATE,
    BD_SSG_MC
}
