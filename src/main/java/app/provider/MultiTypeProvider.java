package app.provider;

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
    public final StkProviderMultiAdapter adapter;

    public final int viewType;

    public MultiTypeProvider(StkProviderMultiAdapter adapter, int viewType) {
        this.viewType = viewType;
        this.adapter = adapter;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        switch (viewType) {
            case 1:
                EnWord wordItem = (EnWord) data;
                TextView tvType = helper.getView(2131363005);
                tvType.setText(wordItem.word_name);
                tvType.setSelected(wordItem.isSelected());
                ImageView icon1 = helper.getView(2131362209);
                if (wordItem.isSelected()) {
                    icon1.setVisibility(View.VISIBLE);
                    if (wordItem.equals(((ZwSelWordAdapter) adapter).selectedWord)) {
                        helper.itemView.setBackgroundColor(ResUtil.color(2131099758));
                        icon1.setImageResource(2131231199);
                    } else {
                        helper.itemView.setBackgroundColor(ResUtil.color(2131099756));
                        icon1.setImageResource(2131231195);
                    }
                } else {
                    helper.itemView.setBackgroundColor(ResUtil.color(2131099757));
                    icon1.setVisibility(View.GONE);
                }
                break;
            case 0:
                String wordStr = (String) data;
                boolean isSame = wordStr.equals(((FillWordAdapter) adapter).answer);
                TextView tvType1 = helper.getView(2131363005);
                tvType1.setText(wordStr);
                tvType1.setSelected(isSame);
                View fl = helper.getView(2131362565);
                ImageView icon2 = helper.getView(2131362209);
                if (isSame) {
                    icon2.setVisibility(View.VISIBLE);
                    if (((FillWordAdapter) adapter).answer.equals(((FillWordAdapter) adapter).hint)) {
                        fl.setBackgroundColor(ResUtil.color(2131099758));
                        icon2.setImageResource(2131231199);
                    } else {
                        fl.setBackgroundColor(ResUtil.color(2131099756));
                        icon2.setImageResource(2131231195);
                    }
                } else {
                    fl.setBackgroundColor(ResUtil.color(2131099757));
                    icon2.setVisibility(View.GONE);
                }
                break;
            case 2:
                AboutItem item = (AboutItem) data;
                int count = ((DefAboutItemAdapter) adapter).getRealDataCount();
                int pos = helper.getAdapterPosition();
                helper.setText(2131362985, item.getTitle());
                helper.setVisible(2131363651, pos != count - 1);
                break;
            case 3:
                GoodsBean goodsBean = (GoodsBean) data;
                ((BaseGoodsAdapter) adapter).convert(helper, goodsBean);
                break;
            case 4:
                String privilege = (String) data;
                helper.<TextView>getView(2131362814).setText(privilege);
                ImageView imageView = helper.getView(2131362188);
                int adapterPosition = helper.getAdapterPosition();
                if (adapterPosition >= 0 && adapterPosition < ((VipCenterPrivilegeAdapter2) adapter).res.length) {
                    int res = ((VipCenterPrivilegeAdapter2) adapter).res[adapterPosition];
                    imageView.setImageResource(res);
                } else {
                    imageView.setImageResource(2131231221);
                }
                break;
            case 5:
                String privilege3 = (String) data;
                helper.<TextView>getView(2131362814).setText(privilege3);
                ImageView imageView3 = helper.getView(2131362188);
                int adapterPosition3 = helper.getAdapterPosition();
                if (adapterPosition3 >= 0 && adapterPosition3 < ((VipCenterPrivilegeAdapter3) adapter).res.length) {
                    int res = ((VipCenterPrivilegeAdapter3) adapter).res[adapterPosition3];
                    imageView3.setImageResource(res);
                } else {
                    imageView3.setImageResource(2131231220);
                }
                break;
            case 6:
                EnWord enWord = (EnWord) data;
                DictAdapter dictAdapter = (DictAdapter) adapter;
                if (TextUtils.isEmpty(dictAdapter.searchWord)) {
                    helper.setText(2131362852, enWord.word_name);
                } else {
                    int startPos = enWord.word_name.indexOf(dictAdapter.searchWord);
                    int endPos = startPos + dictAdapter.searchWord.length();
                    String startStr = enWord.word_name.substring(0, startPos);
                    String searchStr = enWord.word_name.substring(startPos, endPos);
                    String endStr = enWord.word_name.substring(endPos, enWord.word_name.length());
                    String endTxt = "<font color=#05CE65>" + searchStr + "</font>";
                    helper.setText(2131362852, Html.fromHtml(startStr + endTxt + endStr));
                }
                helper.setText(2131362851, EnDicUtil.getMeanStr(enWord.getMeanList(), " "));
                if (enWord.isSelected()) {
                    helper.setImageResource(2131362172, 2131230895);
                } else {
                    helper.setImageResource(2131362172, 2131230864);
                }
                break;
            case 7:
                EnWord enWord1 = (EnWord) data;
                helper.setText(2131362841, enWord1.word_name);
                helper.setText(2131362840, EnDicUtil.getMeanStr(enWord1.getMeanList(), " "));
                if (enWord1.isSelected()) {
                    helper.setImageResource(2131362169, 2131230895);
                } else {
                    helper.setImageResource(2131362169, 2131230864);
                }
                if (helper.getAdapterPosition() == ((DictCollectAdapter) adapter).selectedPosition) {
                    helper.getView(2131362842).setVisibility(View.GONE);
                } else {
                    helper.getView(2131362842).setVisibility(View.VISIBLE);
                }
                if (helper.getAdapterPosition() > 9) {
                    helper.getView(2131362170).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(2131362170).setVisibility(View.GONE);
                }
                break;
            case 8:
                LanCode lanCode = (LanCode) data;
                helper.setText(2131362880, lanCode.getName());
                LanCode selectedLanguage = ((LanguageAdapter) adapter).selectedLanguage;
                if (selectedLanguage != null && selectedLanguage.equals(lanCode)) {
                    helper.getView(2131362189).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(2131362189).setVisibility(View.INVISIBLE);
                }
                break;
            case 9:
                StkResBean resBean = (StkResBean) data;
                Glide.with(getContext()).load(resBean.getThumbUrl()).into((ImageView) helper.getView(2131362223));
                if (helper.getAdapterPosition() > 2) {
                    helper.getView(2131362224).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(2131362224).setVisibility(View.GONE);
                }
                helper.setText(2131362933, resBean.getName());
                if (resBean.isSelected()) {
                    helper.setImageResource(2131362222, 2131230978);
                } else {
                    helper.setImageResource(2131362222, 2131230948);
                }
                helper.setText(2131362932, "4." + (resBean.getId() % 4));
                PositionLoader.load(null, helper.getAdapterPosition(), new AccountDeletionHolder(helper, 21));
                ScriptAdapter scriptAdapter = (ScriptAdapter) adapter;
                if (scriptAdapter.selectAll) {
                    helper.getView(2131362222).setVisibility(View.GONE);
                } else {
                    helper.getView(2131362222).setVisibility(View.VISIBLE);
                }
                if (scriptAdapter.selectedPosition == helper.getAdapterPosition()) {
                    helper.getView(2131362368).setVisibility(View.GONE);
                    helper.getView(2131362366).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(2131362368).setVisibility(View.VISIBLE);
                    helper.getView(2131362366).setVisibility(View.GONE);
                }
                break;
            case 10:
                StkResEnSentence enSentence = (StkResEnSentence) data;
                helper.setText(2131362925, enSentence.getEnglish());
                helper.setText(2131362924, enSentence.getChinese());
                if (((ScriptDetailsAdapter) adapter).currentPosition == helper.getAdapterPosition()) {
                    helper.setTextColor(2131362925, Color.parseColor("#05CE65"));
                    helper.setTextColor(2131362924, Color.parseColor("#05CE65"));
                } else {
                    helper.setTextColor(2131362925, Color.parseColor("#000000"));
                    helper.setTextColor(2131362924, Color.parseColor("#000000"));
                }
                break;
            case 11:
                StkResEnSentence enSentence2 = (StkResEnSentence) data;
                helper.setText(2131362937, enSentence2.getEnglish());
                helper.setText(2131362936, enSentence2.getChinese());
                if (((ScriptReadAdapter) adapter).currentPosition == helper.getAdapterPosition()) {
                    helper.setTextColor(2131362937, Color.parseColor("#05CE65"));
                    helper.setTextColor(2131362936, Color.parseColor("#05CE65"));
                } else {
                    helper.setTextColor(2131362937, Color.parseColor("#FFFFFF"));
                    helper.setTextColor(2131362936, Color.parseColor("#FFFFFF"));
                }
                break;
            default:
                MyScriptRecordBean scriptRecordBean = (MyScriptRecordBean) data;
                helper.setText(2131362944, scriptRecordBean.name);
                helper.setText(2131362941, scriptRecordBean.date);
                helper.setText(2131362943, TimeUtil.getMmss(scriptRecordBean.duration));
                helper.setText(2131362945, TimeUtil.getMmss(scriptRecordBean.duration));
                if (scriptRecordBean.selected) {
                    helper.setImageResource(2131362227, 2131230861);
                    helper.getView(2131362373).setVisibility(View.VISIBLE);
                } else {
                    helper.setImageResource(2131362227, 2131230985);
                    helper.getView(2131362373).setVisibility(View.GONE);
                }
                if (((ScriptRecordAdapter) adapter).selectedIndex == helper.getAdapterPosition()) {
                    helper.getView(2131362570).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(2131362570).setVisibility(View.GONE);
                }
                SeekBar seekBar = helper.getView(2131362625);
                seekBar.setMax((int) scriptRecordBean.duration);
                seekBar.setProgress(((ScriptRecordAdapter) adapter).playedTime);
                helper.setText(2131362942, TimeUtil.getMmss(((ScriptRecordAdapter) adapter).playedTime));
                break;
        }
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        switch (viewType) {
            case 1:
                return 2131559167;
            case 0:
                return 2131559159;
            case 2:
                return 2131559171;
            case 3:
                return ((BaseGoodsAdapter) adapter).getLayoutId();
            case 4:
                return 2131559187;
            case 5:
                return 2131559188;
            case 6:
                return 2131559157;
            case 7:
                return 2131559158;
            case 8:
                return 2131559169;
            case 9:
                return 2131559172;
            case 10:
                return 2131559173;
            case 11:
                return 2131559174;
        }
        return 2131559175;
    }
}
