/*
 * Shows article type names as tappable chips and highlights the one matching the current selection
 * name. When no name is set, the entry titled 全部主题 (all themes) is the one highlighted. Calling
 * setName swaps the selection and rebinds every row.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.TypeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TypeListAdapter extends BaseQuickAdapter<TypeListBean.ListBean, BaseViewHolder> {
    private String name ;
    public TypeListAdapter(String name ,int layoutResId) {
        super(layoutResId);
        this.name = name;

    }

    @Override
    protected void convert(BaseViewHolder helper, TypeListBean.ListBean item) {
        TextView type = helper.getView(R.id.type);
        type.setText(item.getArticleTypeName());

        helper.addOnClickListener(R.id.type);
        // Every branch sets both the text color and the background, so a recycled chip never keeps
        // the highlight of its previous item.
        if (TextUtils.isEmpty(name)){
            if (item.getArticleTypeName().equals("全部主题")){
                type.setTextColor(Color.parseColor("#FF2389E9"));
                type.setBackgroundResource(R.drawable.shape_type_list_bg2);
            }else {
                type.setTextColor(Color.parseColor("#ADADAD"));
                type.setBackgroundResource(R.drawable.shape_type_list_bg);
            }
        }else {
            // Matching is exact, case-sensitive string equality with the item's type name.
            if (name.equals(item.getArticleTypeName())){
                type.setTextColor(Color.parseColor("#FF2389E9"));
                type.setBackgroundResource(R.drawable.shape_type_list_bg2);
            }else {
                type.setTextColor(Color.parseColor("#ADADAD"));
                type.setBackgroundResource(R.drawable.shape_type_list_bg);
            }
        }
    }


    public void setName(String name) {
        this.name = name;
        // A full rebind is needed because both the previously selected chip and the newly selected
        // one must redraw.
        notifyDataSetChanged();
    }
}
