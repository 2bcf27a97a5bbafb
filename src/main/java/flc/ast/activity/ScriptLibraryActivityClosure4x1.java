package flc.ast.activity;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.MyScriptBean;

import java.util.List;

class ScriptLibraryActivityClosure4x1 extends TypeToken<List<MyScriptBean>> {
    final ScriptLibraryListCallback owner;

    public ScriptLibraryActivityClosure4x1(ScriptLibraryListCallback outer) {
        owner = outer;
    }
}
