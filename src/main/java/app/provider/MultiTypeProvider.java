/*
 * Binds rows for many different adapters in one class. The viewType passed with the owning adapter
 * picks a branch in convert and a layout in getLayoutId. Each branch casts both the item and the
 * adapter to the concrete types it expects, then reads that adapter's shared state, such as
 * answer, selectedWord, searchWord, selected or current positions and playedTime. Changing which
 * adapter uses which viewType means keeping both switches and the adapter class in step, or the
 * casts fail with ClassCastException when a row is bound.
 */
package app.provider;

import flc.ast.R;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.util.EnDicUtil;
import com.valtaza.endic.lib.ui.adapter.FillWordAdapter;
import com.valtaza.endic.lib.ui.adapter.ZwSelWordAdapter;
import com.valtaza.more.about.DefAboutItemAdapter;
import com.valtaza.more.entity.AboutItem;
import com.valtaza.usersys.lib.goods.bean.GoodsBean;
import com.valtaza.usersysui.lib.vip.BaseGoodsAdapter;
import com.valtaza.usersysui.lib.vip.VipCenterPrivilegeAdapter2;
import com.valtaza.usersysui.lib.vip.VipCenterPrivilegeAdapter3;

import app.dispatch.AccountDeletionHolder;

import flc.ast.adapter.DictAdapter;
import flc.ast.adapter.DictCollectAdapter;
import flc.ast.adapter.LanguageAdapter;
import flc.ast.adapter.ScriptAdapter;
import flc.ast.adapter.ScriptDetailsAdapter;
import flc.ast.adapter.ScriptReadAdapter;
import flc.ast.adapter.ScriptRecordAdapter;
import flc.ast.bean.MyScriptRecordBean;
import flc.ast.utils.PositionLoader;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.ResUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResEnSentence;
import stark.common.other.LanCode;

/**
 * Item provider shared by several adapters; {@code viewType} selects the binding and the layout.
 */
public final class MultiTypeProvider extends BaseItemProvider {
    /**
     * Owning adapter. convert and getLayoutId cast it to the class tied to viewType, for example
     * FillWordAdapter for 0 or DictAdapter for 6, so it must be an instance of that class.
     */
    public final StkProviderMultiAdapter adapter;

    /**
     * Values 0 to 11 have their own branches; any other value binds a MyScriptRecordBean with
     * item_script_record.
     */
    public final int viewType;

    public MultiTypeProvider(StkProviderMultiAdapter adapter, int viewType) {
        this.viewType = viewType;
        this.adapter = adapter;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        // Runs on every bind, and recycled rows are fully rebound, which is why each branch sets
        // both states of every view it toggles.
        switch (viewType) {
            case 1:
                EnWord wordItem = (EnWord) data;
                TextView tvType = helper.getView(R.id.tv_ed_word);
                tvType.setText(wordItem.word_name);
                tvType.setSelected(wordItem.isSelected());
                ImageView icon1 = helper.getView(R.id.iv_ed_option_icon);
                if (wordItem.isSelected()) {
                    icon1.setVisibility(View.VISIBLE);
                    // A selected option is right when it equals the ZwSelWordAdapter's
                    // selectedWord and wrong otherwise; unselected options get the normal color
                    // and a GONE icon.
                    if (wordItem.equals(((ZwSelWordAdapter) adapter).selectedWord)) {
                        helper.itemView.setBackgroundColor(ResUtil.color(R.color.ed_option_right));
                        icon1.setImageResource(R.drawable.ic_ed_right);
                    } else {
                        helper.itemView.setBackgroundColor(ResUtil.color(R.color.ed_option_wrong));
                        icon1.setImageResource(R.drawable.ic_ed_wrong);
                    }
                } else {
                    helper.itemView.setBackgroundColor(ResUtil.color(R.color.ed_option_normal));
                    icon1.setVisibility(View.GONE);
                }
                break;
            case 0:
                String wordStr = (String) data;
                // Only the option equal to the adapter's answer is marked: right when answer also
                // equals hint, wrong otherwise, and every other option stays normal. Example:
                // answer "cat" with hint "cat" marks the "cat" row right, while hint "cap" marks
                // that row wrong.
                boolean isSame = wordStr.equals(((FillWordAdapter) adapter).answer);
                TextView tvType1 = helper.getView(R.id.tv_ed_word);
                tvType1.setText(wordStr);
                tvType1.setSelected(isSame);
                View fl = helper.getView(R.id.fl_ed_option);
                ImageView icon2 = helper.getView(R.id.iv_ed_option_icon);
                if (isSame) {
                    icon2.setVisibility(View.VISIBLE);
                    if (((FillWordAdapter) adapter).answer.equals(((FillWordAdapter) adapter).hint)) {
                        fl.setBackgroundColor(ResUtil.color(R.color.ed_option_right));
                        icon2.setImageResource(R.drawable.ic_ed_right);
                    } else {
                        fl.setBackgroundColor(ResUtil.color(R.color.ed_option_wrong));
                        icon2.setImageResource(R.drawable.ic_ed_wrong);
                    }
                } else {
                    fl.setBackgroundColor(ResUtil.color(R.color.ed_option_normal));
                    icon2.setVisibility(View.GONE);
                }
                break;
            case 2:
                AboutItem item = (AboutItem) data;
                // The view under this raw id is hidden only on the last real data row, at position
                // count - 1; with count 5 it is visible at positions 0 to 3 and hidden at 4.
                int count = ((DefAboutItemAdapter) adapter).getRealDataCount();
                int pos = helper.getAdapterPosition();
                helper.setText(R.id.tv_cm_title, item.getTitle());
                helper.setVisible(2131363651, pos != count - 1);
                break;
            case 3:
                GoodsBean goodsBean = (GoodsBean) data;
                ((BaseGoodsAdapter) adapter).convert(helper, goodsBean);
                break;
            case 4:
                String privilege = (String) data;
                helper.<TextView>getView(R.id.tv_content).setText(privilege);
                ImageView imageView = helper.getView(R.id.iv_icon);
                int adapterPosition = helper.getAdapterPosition();
                // Icons come from the adapter's res array by position. A position of -1, or one
                // past the array's end, gets the default icon instead of an out-of-bounds read;
                // with three icons, the fourth row shows ic_usu_privilege_def2.
                if (adapterPosition >= 0 && adapterPosition < ((VipCenterPrivilegeAdapter2) adapter).res.length) {
                    int res = ((VipCenterPrivilegeAdapter2) adapter).res[adapterPosition];
                    imageView.setImageResource(res);
                } else {
                    imageView.setImageResource(R.drawable.ic_usu_privilege_def2);
                }
                break;
            case 5:
                String privilege3 = (String) data;
                helper.<TextView>getView(R.id.tv_content).setText(privilege3);
                ImageView imageView3 = helper.getView(R.id.iv_icon);
                int adapterPosition3 = helper.getAdapterPosition();
                // Same lookup as case 4, against VipCenterPrivilegeAdapter3, with
                // ic_usu_privilege_def3 as the fallback.
                if (adapterPosition3 >= 0 && adapterPosition3 < ((VipCenterPrivilegeAdapter3) adapter).res.length) {
                    int res = ((VipCenterPrivilegeAdapter3) adapter).res[adapterPosition3];
                    imageView3.setImageResource(res);
                } else {
                    imageView3.setImageResource(R.drawable.ic_usu_privilege_def3);
                }
                break;
            case 6:
                EnWord enWord = (EnWord) data;
                DictAdapter dictAdapter = (DictAdapter) adapter;
                // TextUtils.isEmpty covers both null and "", and either shows the plain word.
                if (TextUtils.isEmpty(dictAdapter.searchWord)) {
                    helper.setText(R.id.tvDictItemWord, enWord.word_name);
                } else {
                    // Colors the first case-sensitive occurrence of searchWord, so word_name must
                    // contain it. Example: "apple" with "pp" gives startPos 1 and endPos 3, and
                    // renders "a", a green "pp", then "le".
                    int startPos = enWord.word_name.indexOf(dictAdapter.searchWord);
                    int endPos = startPos + dictAdapter.searchWord.length();
                    String startStr = enWord.word_name.substring(0, startPos);
                    String searchStr = enWord.word_name.substring(startPos, endPos);
                    String endStr = enWord.word_name.substring(endPos, enWord.word_name.length());
                    String endTxt = "<font color=#05CE65>" + searchStr + "</font>";
                    // Html.fromHtml turns the font tag into a colored span before the text is set.
                    helper.setText(R.id.tvDictItemWord, Html.fromHtml(startStr + endTxt + endStr));
                }
                helper.setText(R.id.tvDictItemMean, EnDicUtil.getMeanStr(enWord.getMeanList(), " "));
                // The speaker icon follows the word's selected flag.
                if (enWord.isSelected()) {
                    helper.setImageResource(R.id.imgPlay, R.drawable.ic_word_speaker_p);
                } else {
                    helper.setImageResource(R.id.imgPlay, R.drawable.ic_word_speaker_n);
                }
                break;
            case 7:
                EnWord enWord1 = (EnWord) data;
                helper.setText(R.id.tvCollectItemName, enWord1.word_name);
                helper.setText(R.id.tvCollectItemMean, EnDicUtil.getMeanStr(enWord1.getMeanList(), " "));
                if (enWord1.isSelected()) {
                    helper.setImageResource(R.id.imgCollectPlay, R.drawable.ic_word_speaker_p);
                } else {
                    helper.setImageResource(R.id.imgCollectPlay, R.drawable.ic_word_speaker_n);
                }
                // The row at the adapter's selectedPosition hides its open label; all other rows
                // show it.
                if (helper.getAdapterPosition() == ((DictCollectAdapter) adapter).selectedPosition) {
                    helper.getView(R.id.tvCollectItemOpen).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.tvCollectItemOpen).setVisibility(View.VISIBLE);
                }
                // Positions above 9, that is from the eleventh row on, show the VIP badge.
                if (helper.getAdapterPosition() > 9) {
                    helper.getView(R.id.imgCollectVip).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.imgCollectVip).setVisibility(View.GONE);
                }
                break;
            case 8:
                LanCode lanCode = (LanCode) data;
                helper.setText(R.id.tvLanguageName, lanCode.getName());
                LanCode selectedLanguage = ((LanguageAdapter) adapter).selectedLanguage;
                // With no selected language, every row's check mark stays INVISIBLE.
                if (selectedLanguage != null && selectedLanguage.equals(lanCode)) {
                    helper.getView(R.id.ivLanguageSel).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.ivLanguageSel).setVisibility(View.INVISIBLE);
                }
                break;
            case 9:
                StkResBean resBean = (StkResBean) data;
                Glide.with(getContext()).load(resBean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivScriptItemThumb));
                // Rows from position 3, the fourth row, onward show the VIP badge.
                if (helper.getAdapterPosition() > 2) {
                    helper.getView(R.id.ivScriptItemVip).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.ivScriptItemVip).setVisibility(View.GONE);
                }
                helper.setText(R.id.tvScriptItemName, resBean.getName());
                if (resBean.isSelected()) {
                    helper.setImageResource(R.id.ivScriptItemSel, R.drawable.ic_script_added);
                } else {
                    helper.setImageResource(R.id.ivScriptItemSel, R.drawable.ic_script_add);
                }
                // The grade is "4." plus the id modulo 4, so id 7 shows "4.3" and id 8 shows
                // "4.0".
                helper.setText(R.id.tvScriptItemGrade, "4." + (resBean.getId() % 4));
                PositionLoader.load(null, helper.getAdapterPosition(), new AccountDeletionHolder(helper, 21));
                ScriptAdapter scriptAdapter = (ScriptAdapter) adapter;
                // In select-all mode the per-row select icon is hidden.
                if (scriptAdapter.selectAll) {
                    helper.getView(R.id.ivScriptItemSel).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.ivScriptItemSel).setVisibility(View.VISIBLE);
                }
                // The row at selectedPosition swaps its go action for the delete action.
                if (scriptAdapter.selectedPosition == helper.getAdapterPosition()) {
                    helper.getView(R.id.llScriptItemGo).setVisibility(View.GONE);
                    helper.getView(R.id.llScriptItemDel).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.llScriptItemGo).setVisibility(View.VISIBLE);
                    helper.getView(R.id.llScriptItemDel).setVisibility(View.GONE);
                }
                break;
            case 10:
                StkResEnSentence enSentence = (StkResEnSentence) data;
                helper.setText(R.id.tvScriptDetailsItemEn, enSentence.getEnglish());
                helper.setText(R.id.tvScriptDetailsItemCn, enSentence.getChinese());
                // The sentence at currentPosition is drawn green and the rest black. Colors are
                // set only here, so rows change only when the adapter rebinds them after
                // currentPosition moves.
                if (((ScriptDetailsAdapter) adapter).currentPosition == helper.getAdapterPosition()) {
                    helper.setTextColor(R.id.tvScriptDetailsItemEn, Color.parseColor("#05CE65"));
                    helper.setTextColor(R.id.tvScriptDetailsItemCn, Color.parseColor("#05CE65"));
                } else {
                    helper.setTextColor(R.id.tvScriptDetailsItemEn, Color.parseColor("#000000"));
                    helper.setTextColor(R.id.tvScriptDetailsItemCn, Color.parseColor("#000000"));
                }
                break;
            case 11:
                StkResEnSentence enSentence2 = (StkResEnSentence) data;
                helper.setText(R.id.tvScriptReadItemEn, enSentence2.getEnglish());
                helper.setText(R.id.tvScriptReadItemCn, enSentence2.getChinese());
                // Same highlight as case 10, but rows that are not current are white.
                if (((ScriptReadAdapter) adapter).currentPosition == helper.getAdapterPosition()) {
                    helper.setTextColor(R.id.tvScriptReadItemEn, Color.parseColor("#05CE65"));
                    helper.setTextColor(R.id.tvScriptReadItemCn, Color.parseColor("#05CE65"));
                } else {
                    helper.setTextColor(R.id.tvScriptReadItemEn, Color.parseColor("#FFFFFF"));
                    helper.setTextColor(R.id.tvScriptReadItemCn, Color.parseColor("#FFFFFF"));
                }
                break;
            default:
                MyScriptRecordBean scriptRecordBean = (MyScriptRecordBean) data;
                helper.setText(R.id.tvScriptRecordItemName, scriptRecordBean.name);
                helper.setText(R.id.tvScriptRecordItemDate, scriptRecordBean.date);
                // Both the length and the total labels show the record's duration as mm:ss.
                helper.setText(R.id.tvScriptRecordItemLen, TimeUtil.getMmss(scriptRecordBean.duration));
                helper.setText(R.id.tvScriptRecordItemTotal, TimeUtil.getMmss(scriptRecordBean.duration));
                // A selected record shows the pause icon and its playing panel.
                if (scriptRecordBean.selected) {
                    helper.setImageResource(R.id.ivScriptRecordIcon, R.drawable.ic_record_item_pause);
                    helper.getView(R.id.llRecordItemPlaying).setVisibility(View.VISIBLE);
                } else {
                    helper.setImageResource(R.id.ivScriptRecordIcon, R.drawable.ic_record_item_play);
                    helper.getView(R.id.llRecordItemPlaying).setVisibility(View.GONE);
                }
                if (((ScriptRecordAdapter) adapter).selectedIndex == helper.getAdapterPosition()) {
                    helper.getView(R.id.rlRecordItemSel).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.rlRecordItemSel).setVisibility(View.GONE);
                }
                // Progress comes from the adapter-wide playedTime, not from the record, so every
                // row shows the same value; the bar's maximum is the record's duration cast to
                // int.
                SeekBar seekBar = helper.getView(R.id.sbRecordItem);
                seekBar.setMax((int) scriptRecordBean.duration);
                seekBar.setProgress(((ScriptRecordAdapter) adapter).playedTime);
                helper.setText(R.id.tvScriptRecordItemNow, TimeUtil.getMmss(((ScriptRecordAdapter) adapter).playedTime));
                break;
        }
    }

    @Override
    public int getItemViewType() {
        // Constant 1 for every viewType; the owning multi adapter keys its providers by this
        // value.
        return 1;
    }

    @Override
    public int getLayoutId() {
        switch (viewType) {
            case 1:
                return R.layout.item_ed_zw_sel_word;
            case 0:
                return R.layout.item_ed_fill_word;
            case 2:
                return 2131559171;
            case 3:
                // The goods layout is whatever the BaseGoodsAdapter reports.
                return ((BaseGoodsAdapter) adapter).getLayoutId();
            case 4:
                return R.layout.item_usu_vip_privilege_2;
            case 5:
                return R.layout.item_usu_vip_privilege_3;
            case 6:
                return R.layout.item_dict;
            case 7:
                return R.layout.item_dict_collect;
            case 8:
                return R.layout.item_language;
            case 9:
                return R.layout.item_script;
            case 10:
                return R.layout.item_script_details;
            case 11:
                return R.layout.item_script_read;
        }
        // Any viewType outside 0 to 11 falls back to the script record layout, matching convert's
        // default branch.
        return R.layout.item_script_record;
    }
}
