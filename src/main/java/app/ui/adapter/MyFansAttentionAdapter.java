/*
 * Binds one row of a fans or following list: the avatar, the nickname, and a follow button whose
 * look comes from the item's mutual-follow code (1 shows "互相关注", mutual; 2 shows "已关注", following;
 * any other value shows an orange "关注", follow). Tapping the row opens that user's profile.
 * Tapping the button opens a confirm dialog. On confirm, the follow presenter is called, and on a
 * zero result code the item's code and the button are updated in place without rebinding. The
 * presenter must be supplied through setFollowPresenter first, and the context must also be a
 * LifecycleOwner.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.BaseResultBean;
import com.zaltavan.funny.bean.MyFansAttentionListBean;
import com.zaltavan.funny.ui.BottomSheetDialog.DelAttentionDialog;
import com.zaltavan.funny.ui.my.MyOtherUserInfoActivity;

import app.binding.BindingAdapter;
import app.binding.BindingViewHolder;
import app.common.DebouncedClickListener;
import app.common.UiUtils;
import app.common.image.ImageLoader;
import app.databinding.UserItemBinding;
import app.feed.viewmodel.FollowPresenter;

public class MyFansAttentionAdapter extends BindingAdapter<MyFansAttentionListBean, UserItemBinding> {

    public Context context;
    public FragmentManager fragmentManager;
    /**
     * One dialog is shared by all rows; it is replaced each time a new one is shown, and
     * toggleFollowResult dismisses whichever instance this field holds.
     */
    public DelAttentionDialog delAttentionDialog;
    /**
     * Stays null until setFollowPresenter is called; while null, confirming in the dialog does
     * nothing.
     */
    public FollowPresenter followPresenter;

    public MyFansAttentionAdapter(Context context, FragmentManager fragmentManager) {
        super(R.layout.item_my_fans_attention);
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void convert(BindingViewHolder helper, MyFansAttentionListBean item, UserItemBinding binding, int position) {
        if (item != null) {
            ImageLoader.loadImageFromView(item.getAvatar(), R.mipmap.user_icon_default, binding.avatar);
            binding.timeText.setText(item.getNickname());
            // Codes 0 and 3, or any other value, fall to the last branch, so every code other than
            // 1 and 2 reads as not yet followed.
            if (item.getMutualFollow() == 1) {
                binding.nameText.setBackgroundResource(R.drawable.shape_white_bg_gray_border);
                binding.nameText.setTextColor(UiUtils.getColor(R.color.color_333333));
                binding.nameText.setText("互相关注");
            } else if(item.getMutualFollow() == 2) {
                binding.nameText.setTextColor(UiUtils.getColor(R.color.color_333333));
                binding.nameText.setText("已关注");
                binding.nameText.setBackgroundResource(R.drawable.shape_white_bg_gray_border);
            } else {
                binding.nameText.setBackgroundResource(R.drawable.shape_orange_bg_with_corner);
                binding.nameText.setText("关注");
                binding.nameText.setTextColor(UiUtils.getColor(R.color.white));
            }
            // Listeners are set again on every bind, so a recycled view's lambdas capture the
            // current item and position rather than an earlier row's.
            bindClickListeners(binding, item, position);
        }


    }

    public final void bindClickListeners(UserItemBinding binding, MyFansAttentionListBean item, int position) {
        binding.infoLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                MyOtherUserInfoActivity.launch(context, item.getUserId(),0);
            }
        });
        binding.nameText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                showDelAttentionDialog(binding, item, position);
            }
        });
    }

    public void setFollowPresenter(FollowPresenter followPresenter) {
        this.followPresenter = followPresenter;
    }

    /**
     * If the previous dialog is still attached to the fragment manager, no second dialog is
     * opened. The row position, as a string, is used as the fragment tag.
     */
    public final void showDelAttentionDialog(UserItemBinding binding, MyFansAttentionListBean item, int position) {
        if (delAttentionDialog != null && delAttentionDialog.isAdded()) {
            LogUtils.i("shareDialog", "isShowing");
            return;
        }
        delAttentionDialog = new DelAttentionDialog(item.getMutualFollow());
        delAttentionDialog.show(fragmentManager, "" + position);

        // The confirm listener captures this row's item and binding, so the result updates the row
        // that opened the dialog.
        delAttentionDialog.setOnConfirmListener(() -> requestFollowChange(item, binding));
    }

    private void requestFollowChange(MyFansAttentionListBean item, UserItemBinding binding) {
        // Without a presenter, the method returns before any request and the dialog is left open.
        if (followPresenter == null) {
            return;
        }
        // already following (mutual or one-way): unfollow (0); otherwise follow (1)
        int followType;
        // For example, code 1 or 2 sends 0 (unfollow), while code 0 or 3 sends 1 (follow).
        if (item.getMutualFollow() == 2 || item.getMutualFollow() == 1) {
            followType = 0;
        } else {
            followType = 1;
        }
        // The cast throws ClassCastException if the adapter was built with a context that is not a
        // LifecycleOwner.
        followPresenter.changeFollowState(item.getUserId(), followType)
                .observe((LifecycleOwner) context, (baseResultBean) -> toggleFollowResult(item, binding, baseResultBean));
    }

    private void toggleFollowResult(MyFansAttentionListBean item, UserItemBinding binding, BaseResultBean baseResultBean) {
        // The dialog is dismissed on every result. A null result or a nonzero code only dismisses
        // and leaves the item and button unchanged.
        delAttentionDialog.dismiss();
        if (baseResultBean != null && baseResultBean.getCode() == 0) {
            // Transitions on success: 0 becomes 2 (now following), 1 becomes 3 (unfollowed a
            // mutual), 2 becomes 0, and any other code, for example 3 after following back,
            // becomes 1 (mutual).
            if (item.getMutualFollow() == 0) {
                item.setMutualFollow(2);
                binding.nameText.setTextColor(UiUtils.getColor(R.color.color_333333));
                binding.nameText.setBackgroundResource(R.drawable.shape_white_bg_gray_border);
                binding.nameText.setText("已关注");
                UiUtils.showCenteredToastDimmed("关注成功");
            } else if (item.getMutualFollow() == 1){
                item.setMutualFollow(3);
                binding.nameText.setTextColor(UiUtils.getColor(R.color.white));
                binding.nameText.setBackgroundResource(R.drawable.shape_orange_bg_with_corner);
                binding.nameText.setText("关注");
                UiUtils.showCenteredToastDimmed("取消成功");
            } else if(item.getMutualFollow() == 2) {
                item.setMutualFollow(0);
                binding.nameText.setBackgroundResource(R.drawable.shape_orange_bg_with_corner);
                binding.nameText.setTextColor(UiUtils.getColor(R.color.white));
                binding.nameText.setText("关注");
                UiUtils.showCenteredToastDimmed("取消成功");
            } else {
                item.setMutualFollow(1);
                binding.nameText.setTextColor(UiUtils.getColor(R.color.color_333333));
                binding.nameText.setBackgroundResource(R.drawable.shape_white_bg_gray_border);
                binding.nameText.setText("互相关注");
                UiUtils.showCenteredToastDimmed("关注成功");
            }
        }
    }
}
