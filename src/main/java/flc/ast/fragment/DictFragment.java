/*
 * Dictionary page that shows today's day and month and lists words in a RecyclerView. Tapping a
 * word's play icon pronounces it, and its look link opens the word's details. Two background loads
 * fill separate lists: listComm backs the default list, and listSearch is the pool that
 * DictSearchWatcher filters into listShow as the user types. The helper callbacks reach these
 * lists, the adapter and oldPosition through the static accessors. Pronouncer's listener is set in
 * initData and cleared in onDestroy, and the login avatar is refreshed on every resume.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.CallbackDispatcher;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.endic.lib.model.ObserverDispatcher;
import com.valtaza.endic.lib.model.Pronouncer;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.usersys.lib.UserModule;

import flc.ast.R;
import flc.ast.activity.WordDetailsActivity;
import flc.ast.adapter.DictAdapter;
import flc.ast.databinding.FragmentDictBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class DictFragment extends BaseNoModelFragment<FragmentDictBinding> {
    /**
     * Adapter index of the row currently marked selected for playback; starts at row 0.
     */
    private int oldPosition = 0;
    private DictAdapter dictAdapter;
    /**
     * Search pool, appended to by DictSearchLoadCallback.
     */
    private List<EnWord> listSearch = new ArrayList<>();
    /**
     * Default word list shown when the search box is empty; filled by DictLoadCallback.
     */
    private List<EnWord> listComm = new ArrayList<>();
    /**
     * Current search matches, rebuilt by DictSearchWatcher on each text change.
     */
    private List<EnWord> listShow = new ArrayList<>();

    public static DictAdapter getDictAdapter(DictFragment fragment) {
        return fragment.dictAdapter;
    }


    private void getData() {
        // Cleared first because DictLoadCallback appends, so a repeated call replaces the default
        // words rather than duplicating them.
        listComm.clear();
        RxUtil.create(new DictLoadCallback(this));
    }

    /**
     * Maps a month number 1 to 12 to its short English name; any other value gives an empty
     * string. Example: the "MM" text "09" parses to 9 and gives "Sept".
     */
    private String getMonthName(int month) {
        switch (month) {
            case 1:
                return "Jan";
            case 2:
                return "Feb";
            case 3:
                return "Mar";
            case 4:
                return "Apr";
            case 5:
                return "May";
            case 6:
                return "Jun";
            case 7:
                return "Jul";
            case 8:
                return "Aug";
            case 9:
                return "Sept";
            case 10:
                return "Oct";
            case 11:
                return "Nov";
            case 12:
                return "Dec";
            default:
                return "";
        }
    }

    private void getSearchData() {
        RxUtil.create(new DictSearchLoadCallback(this));
    }

    public static List getListComm(DictFragment fragment) {
        return fragment.listComm;
    }

    public static List getListSearch(DictFragment fragment) {
        return fragment.listSearch;
    }

    public static List getListShow(DictFragment fragment) {
        return fragment.listShow;
    }

    public static int getOldPosition(DictFragment fragment) {
        return fragment.oldPosition;
    }

    private void setUserInfo() {
        if (UserModule.userManager().isLogin()) {
            // Dropping earlier observers first keeps each resume from stacking another observer on
            // the user LiveData.
            UserModule.userManager().getUserLiveData().removeObservers(this);
            UserModule.userManager().getUserLiveData().observe(this, new ObserverDispatcher(this, 7));
        } else {
            mDataBinding.imgLogin.setImageResource(R.drawable.ic_avatar_default);
            mDataBinding.imgUserLevel.setImageResource(R.drawable.ic_user_level_default);
        }
    }


    @Override
    public int onCreate() {
        return R.layout.fragment_dict;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.imgLogin.setOnClickListener(this);
        mDataBinding.rvDictList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        dictAdapter = new DictAdapter();
        mDataBinding.rvDictList.setAdapter(dictAdapter);
        // Taps on these two child views are told apart by id in onItemClickCallback.
        dictAdapter.addChildClickViewIds(R.id.imgPlay, R.id.tv_look);
        dictAdapter.setOnItemClickListener(this);
        dictAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // The day is shown as its two-digit text, while the month number is turned into a name.
        String day = TimeUtils.getNowString(new SimpleDateFormat("dd"));
        String month = TimeUtils.getNowString(new SimpleDateFormat("MM"));
        Integer value = Integer.parseInt(month);
        String monthStr = getMonthName(value);
        mDataBinding.tvDictDay.setText(day);
        mDataBinding.tvDictMonth.setText(monthStr);
        getData();
        // Registered here and cleared in onDestroy, so the Pronouncer instance stops calling back
        // into this fragment once it is destroyed.
        Pronouncer.getInstance().setListener(new CallbackDispatcher(this, 17));
        getSearchData();
        mDataBinding.etDictSearch.addTextChangedListener(new DictSearchWatcher(this));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.imgLogin:
                UserSysEventProxy.getInstance().goUserCenter(mActivity);
                break;
            default:
                break;
        }
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Rapid repeat taps are ignored.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.imgPlay:
                // the shown list may have shrunk since the last selection
                if (oldPosition < dictAdapter.getData().size()) {
                    dictAdapter.getItem(oldPosition).setSelected(false);
                    dictAdapter.notifyItemChanged(oldPosition);
                }
                oldPosition = position;
                dictAdapter.getItem(position).setSelected(true);
                dictAdapter.notifyItemChanged(position);
                Pronouncer.getInstance().playByEn(dictAdapter.getItem(position).word_name);
                break;
            case R.id.tv_look:
                // Both static fields must be set before the activity starts, since they are how
                // the word reaches it.
                WordDetailsActivity.isCollLook = false;
                WordDetailsActivity.myBean = dictAdapter.getItem(position);
                startActivity(WordDetailsActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the avatar reflects a login made in the user center opened from
        // imgLogin.
        setUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Pronouncer.getInstance().setListener(null);
    }
}
