/*
 * Turns the semicolon-separated "name" string of a JSON object into typed JsAction objects, and
 * can apply one such action to a parameter store. parseActions splits the string and matches the
 * start of each segment against a fixed prefix table to get a type code. Each segment whose code
 * is not 1 goes to parseAction, which fills args from the quoted list inside the parentheses.
 * execute acts only on actions with exactly three args, the first being "tid".
 */
package app.action;

import app.provider.VivoIdProvider;

import app.params.ParamSetter;

import util.IntEnumValues;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public final class JsAction {
    public int type;
    public String[] args;

    /**
     * 解析字符串中的action
     *
     * @param jsonObject json数据
     * @return 记录action的list
     */
    public static ArrayList<JsAction> parseActions(JSONObject jsonObject) {
        String actionStr;
        ArrayList<JsAction> actionList = new ArrayList<>();
        if (jsonObject != null) {
            // A null object, or a missing or empty "name", gives an empty list.
            actionStr = jsonObject.optString("name", "");
        } else {
            return actionList;
        }

        String[] split = null;
        if (!TextUtils.isEmpty(actionStr)) {
            split = actionStr.split(";");
        }
        if (split == null) {
            return actionList;
        }

        for (int i = 0; i < split.length; i++) {
            String actionUrl = split[i];

            // Starts at 1, the code of "none". A segment that is empty, matches no prefix, or
            // starts with "none" keeps 1 and is dropped by the check below.
            int anInt = 1;
            if (!TextUtils.isEmpty(actionUrl)) {
                int[] availableActionTypes = IntEnumValues.values(7);
                for (int availableActionType : availableActionTypes) {
                    String peekStr;
                    switch (availableActionType) {
                        case 1:
                            peekStr = "none";
                            break;
                        case 2:
                            peekStr = "js://wappay";
                            break;
                        case 3:
                            peekStr = "js://update";
                            break;
                        case 4:
                            peekStr = "loc:openweb";
                            break;
                        case 5:
                            peekStr = "loc:setResult";
                            break;
                        case 6:
                            peekStr = "loc:exit";
                            break;
                        case 7:
                            peekStr = "js://localWebPay";
                            break;
                        default:
                            throw null;
                    }
                    // The first prefix, in the order values(7) returns, that the segment starts
                    // with wins.
                    if (actionUrl.startsWith(peekStr)) {
                        anInt = availableActionType;
                        break;
                    }
                }
            }
            if (anInt != 1) {
                JsAction action = parseAction(split[i], anInt);
                actionList.add(action);
            }
        }

        return actionList;
    }

    /**
     * 解析Action指令字符串
     *
     * @param actionStr Action指令字符串
     * @param type      Action类型
     * @return Action对象
     */
    private static JsAction parseAction(String actionStr, int type) {
        JsAction action = new JsAction();
        action.type = type;

        ArrayList<String> argList = new ArrayList<>();
        int start = actionStr.indexOf('(');
        int end = actionStr.lastIndexOf(')');
        // If there is no "(" followed later by a ")", args stays null.
        if (start != -1 && end != -1 && end > start) {
            String params = actionStr.substring(start + 1, end);
            // For 'tid', 'k' ,'v' the pattern (quote, optional spaces, comma, optional spaces,
            // quote) yields 'tid, k and v'. The next line strips the leftover quotes, giving tid,
            // k, v. The -1 limit keeps trailing empty fields.
            String[] split = params.split("' *, *'", -1);
            for (String s : split) {
                // Removes every single and double quote, including any inside a value.
                argList.add(s.trim().replaceAll("'", "").replaceAll("\"", ""));
            }
            action.args = argList.toArray(new String[0]);
        }

        return action;
    }

    public static void execute(JsAction action) {
        if (action.args.length != 3) {
            return;
        }
        // Stores args[2] under the key args[1], but only when both are non-empty.
        if (TextUtils.equals("tid", action.args[0])) {
            String tid = action.args[1];
            String value = action.args[2];
            ParamSetter paramSetter = ParamSetter.getInstance(VivoIdProvider.getInstance().context);
            if (!TextUtils.isEmpty(tid) && !TextUtils.isEmpty(value))
                paramSetter.set(tid, value);
        }
    }
}
