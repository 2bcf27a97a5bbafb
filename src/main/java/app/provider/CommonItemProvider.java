/*
 * Binds one kind of list row, chosen once by the viewType given at construction. The kinds are
 * letters with play state, bracketed phonetic labels, words with a meaning mask, numbered describe
 * text, name/value pairs, privilege strings, selectable pictures and translation records, with
 * wrong-word entries as the fallback. getLayoutId and convert switch on the same viewType. Each
 * code must therefore map to a layout holding the views convert looks up, and the data passed must
 * be the type that case casts to, or a ClassCastException is thrown at bind time.
 */
package app.provider;

import flc.ast.R;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.camera.kit.height.AltimeterRetItem;
import com.valtaza.camera.kit.height.DescribeItem;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.bean.Letter;
import com.valtaza.endic.lib.model.util.EnDicUtil;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.usersysui.lib.base.UsuTemplateType;

import flc.ast.bean.MyTranRecordBean;

import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.ResUtil;

/**
 * Item provider without an owning adapter; {@code viewType} selects the binding and the layout.
 */
public final class CommonItemProvider extends BaseItemProvider {
    /**
     * Fixed for the provider's lifetime; any value outside 0 to 7 falls into the wrong-word
     * binding and the item_wrong layout.
     */
    public final int viewType;

    public CommonItemProvider(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        switch (viewType) {
            case 0:
                Letter letter = (Letter) data;
                ImageView ivGif = helper.getView(R.id.iv_ed_letter);
                ivGif.setImageResource(letter.imgId);
                TextView tvPhonetic = helper.getView(R.id.tv_ed_phonetic);
                tvPhonetic.setText("[" + letter.phonetic + "]");
                // Selection both highlights the phonetic text and swaps the play icon for an
                // animated GIF loaded through Glide. Unselected rows get the static icon back,
                // which matters because recycled views keep their previous image.
                tvPhonetic.setSelected(letter.isSelected());
                ImageView ivPlayIcon = helper.getView(R.id.iv_ed_play);
                if (letter.isSelected()) {
                    Glide.with(ivPlayIcon).asGif().load(Integer.valueOf(R.drawable.ic_ed_playing)).into(ivPlayIcon);
                } else {
                    ivPlayIcon.setImageResource(R.drawable.ic_ed_letter_play);
                }
                break;
            case 1:
                String phonetic = (String) data;
                // Wraps the string in square brackets, so "ei" shows as "[ei]".
                phonetic = "[" + phonetic + "]";
                helper.setText(R.id.tv_cm_title, phonetic);
                break;
            case 5:
                String item = (String) data;
                helper.<TextView>getView(R.id.tv_content).setText(item);
                break;
            case 6:
                SelectMediaEntity mediaEntity = (SelectMediaEntity) data;
                Glide.with(getContext()).load(mediaEntity.getPath()).into((ImageView) helper.getView(R.id.ivSelPictureImg));
                // Both branches set the check icon, so a recycled row never shows the previous
                // item's checked state.
                if (mediaEntity.isChecked()) {
                    helper.setImageResource(R.id.ivSelPictureCheck, R.drawable.ic_pic_check_p);
                } else {
                    helper.setImageResource(R.id.ivSelPictureCheck, R.drawable.ic_pic_check_n);
                }
                break;
            case 7:
                MyTranRecordBean recordBean = (MyTranRecordBean) data;
                helper.setText(R.id.tvTranItemSource, recordBean.source);
                helper.setText(R.id.tvTranItemResult, recordBean.b);
                // The flag c alone decides whether llTranRecordFav is shown; GONE also removes its
                // space from the layout.
                if (recordBean.c) {
                    helper.getView(R.id.llTranRecordFav).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.llTranRecordFav).setVisibility(View.GONE);
                }
                break;
            case 4:
                AltimeterRetItem retItem = (AltimeterRetItem) data;
                // These view ids are given as raw numbers rather than R fields.
                helper.setText(2131362897, retItem.name);
                helper.setText(2131363001, retItem.value);
                break;
            case 3:
                DescribeItem describeItem = (DescribeItem) data;
                int pos = helper.getAdapterPosition();
                helper.setText(R.id.tv_cm_title, describeItem.title);
                helper.setImageResource(2131362249, describeItem.imageRes);
                TextView tvDescribe = helper.getView(2131362958);
                int len;
                // The first row lists two numbered entries and every other row three; the choice
                // of strings below depends on this count.
                if (pos == 0) {
                    len = 2;
                } else {
                    len = 3;
                }
                SpanUtils spanUtils = SpanUtils.with(tvDescribe);

                // Each pass appends a number such as "1、", a common prefix string, an
                // entry-specific string colored red, a comma, a second entry-specific string and
                // an inline image. With len 2 the entries use the same strings as the last two
                // entries of the len 3 layout.
                for (int i = 0; i < len; i++) {
                    spanUtils.append((i + 1) + "、");//添加编号
                    spanUtils.append(ResUtil.getStr(2131820653));

                    if (len == 2) {
                        if (i == 0) {
                            spanUtils.append(ResUtil.getStr(2131820652));
                        } else {
                            spanUtils.append(ResUtil.getStr(2131820674));
                        }
                    } else {
                        if (i == 0) {
                            spanUtils.append(ResUtil.getStr(2131820661));
                        } else if (i == 1) {
                            spanUtils.append(ResUtil.getStr(2131820652));
                        } else {
                            spanUtils.append(ResUtil.getStr(2131820674));
                        }
                    }

                    // SpanUtils applies a style setter to the text appended just before it, so
                    // only the entry-specific string turns red, not the number or prefix.
                    spanUtils.setForegroundColor(Color.parseColor("#FF0000"));
                    spanUtils.append(", ");

                    if (len == 2) {
                        if (i == 0) {
                            spanUtils.append(ResUtil.getStr(2131820673));
                        } else {
                            spanUtils.append(ResUtil.getStr(2131820651));
                        }
                    } else {
                        if (i == 0) {
                            spanUtils.append(ResUtil.getStr(2131820655));
                        } else if (i == 1) {
                            spanUtils.append(ResUtil.getStr(2131820673));
                        } else {
                            spanUtils.append(ResUtil.getStr(2131820651));
                        }
                    }
                    spanUtils.appendImage(2131231148, SpanUtils.ALIGN_BASELINE);

                    // A blank line separates entries but is not added after the last one.
                    if (i != len - 1) {
                        spanUtils.append("\n\n");
                    }
                }

                // create() builds the spannable and sets it on tvDescribe, the view passed to
                // SpanUtils.with.
                spanUtils.create();

                // The view under this raw id is shown only on the first row.
                helper.getView(2131363654).setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
                break;
            case 2:
                EnWord enWord = (EnWord) data;
                helper.<TextView>getView(R.id.tv_ed_word).setText(enWord.word_name);
                helper.<TextView>getView(R.id.tv_ed_mean).setText(EnDicUtil.getMeanStr(enWord.getMeanList(), " "));
                // The mask over the meaning is removed while the word is selected and covers it
                // otherwise.
                helper.getView(R.id.v_ed_mean_mask).setVisibility(enWord.isSelected() ? View.GONE : View.VISIBLE);
                break;
            default:
                EnWord simpleWord = (EnWord) data;
                helper.setText(R.id.tvWrongItemWord, simpleWord.word_name);
                helper.setText(R.id.tvWrongItemMean, EnDicUtil.getMeanStr(simpleWord.getMeanList(), " "));
                break;
        }
    }

    /**
     * Returns the constant 1 whatever viewType is; the multi adapter keys providers by this value,
     * so it does not tell this class's layouts apart.
     */
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        switch (viewType) {
            case 0:
                return R.layout.item_ed_letter;
            case 1:
                return R.layout.item_ed_phonetic;
            case 2:
                return R.layout.item_ed_word;
            case 5:
                // The privilege row picks its layout from the user-system template type, using the
                // t1 variant only when that type equals TYPE_1's ordinal.
                if (UserSysEventProxy.getInstance().getUsuTemplateType() == UsuTemplateType.TYPE_1.ordinal()) {
                    return R.layout.item_usu_vip_privilege_t1;
                } else {
                    return R.layout.item_usu_vip_privilege;
                }
            case 6:
                return R.layout.item_sel_picture;
            case 7:
                return R.layout.item_tran_record;
            case 4:
                return 2131559154;
            case 3:
                return 2131559153;
        }
        // Any other viewType, negatives included, gets item_wrong, matching the default EnWord
        // binding in convert.
        return R.layout.item_wrong;
    }
}
