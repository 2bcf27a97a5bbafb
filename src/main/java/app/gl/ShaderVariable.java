/*
 * Wraps an int pair that serves one of two uses: a GL shader variable location looked up from a
 * linked program, or an axis and pivot value that applyPivot writes onto a View.
 */
package app.gl;

import com.otaliastudios.opengl.core.Egloo;
import kotlin.NoWhenBranchMatchedException;
import util.IntEnumValues;

import android.opengl.GLES20;
import android.view.View;

/**
 * shader变量
 */
public final class ShaderVariable {
    /**
     * 变量位置；用于视图枢轴时 0 表示 x 轴，1 表示 y 轴
     */
    public final int location;

    /**
     * 用于视图枢轴时表示枢轴值，-1 与 -2 为特殊值
     */
    public final int size;

    /**
     * IntEnumValues.ordinal(type) chooses the lookup: 0 uses glGetAttribLocation, 1 uses
     * glGetUniformLocation, and any other ordinal throws. The location is then passed with the
     * name to Egloo.checkGlProgramLocation, and size simply mirrors it.
     */
    public ShaderVariable(int program, int type, String name) {
        int kind = IntEnumValues.ordinal(type);
        if (kind != 0) {//目前除了属性就是uniform
            if (kind == 1) {
                location = GLES20.glGetUniformLocation(program, name);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            location= GLES20.glGetAttribLocation(program, name);
        }
        Egloo.checkGlProgramLocation(location, name);

        size = location;
    }

    /**
     * @param location 0 x轴, 1 y轴
     * @param size -1 该轴尺寸的50%, -2 该轴尺寸的 100%
     */
    public ShaderVariable(int location, int size) {
        this.location = location;
        this.size = size;
    }

    /**
     * Location 0 sets pivot X, 1 sets pivot Y, and any other value does nothing. For example, a
     * 200 px wide view with size -1 gets pivot X 100, while size 40 sets the pivot to 40 px
     * directly.
     */
    public void applyPivot(View view) {
        if (location == 0) {
            if (size == -2) {
                view.setPivotX(view.getWidth());
            } else if (size == -1) {
                view.setPivotX(view.getWidth() * 0.5f);
            } else {
                view.setPivotX(size);
            }
        } else if (location == 1) {
            if (size == -2) {
                view.setPivotY(view.getHeight());
            } else if (size == -1) {
                view.setPivotY(view.getHeight() * 0.5f);
            } else {
                view.setPivotY(size);
            }
        }
    }
}
