package app.ui.adapter;

import com.zaltavan.funny.bean.HomeVideoImageListBean;

import app.binding.BindingAdapter;
import app.databinding.TopicPostItemBaseBinding;

public class HomeVideoImageAdapter extends BindingAdapter<HomeVideoImageListBean.ListBean, TopicPostItemBaseBinding> {

    /**
     * The protected constructor means instances come only from subclasses or this package.
     */
    protected HomeVideoImageAdapter() {
        super(0);
    }


}
