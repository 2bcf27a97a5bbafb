/*
 * Gson type token for a List of MyScriptBean, holding the ScriptLibraryListCallback it was built
 * with.
 */
package flc.ast.activity;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.MyScriptBean;

import java.util.List;

class MyScriptBeanListType extends TypeToken<List<MyScriptBean>> {
    final ScriptLibraryListCallback owner;

    public MyScriptBeanListType(ScriptLibraryListCallback outer) {
        owner = outer;
    }
}
