/*
 * Connects DevelopAgentListActivity's @BindView fields to views in its layout for ButterKnife. The
 * constructor finds each id under a root view, usually the window's decor view, and assigns it to
 * the matching field, checking the view's class for every field except view_cover. unbind checks
 * that the binding is still live, drops the target, and nulls all fifteen fields so the activity
 * stops holding its views.
 */
package com.selritra.yyhj.module.developagent.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class DevelopAgentListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this to reject a second call.
   */
  private DevelopAgentListActivity target;

  /**
   * Binds against the activity's decor view, so ids are searched across the whole window,
   * including the title bar and list.
   */
  @UiThread public DevelopAgentListActivity_ViewBinding(DevelopAgentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public DevelopAgentListActivity_ViewBinding(DevelopAgentListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view has a different class; the
    // quoted field name is used only in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_add_new_link = Utils.findRequiredViewAsType(source, R.id.tv_add_new_link, "field 'tv_add_new_link'", TextView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.title_autoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.title_autoCompleteTextView, "field 'title_autoCompleteTextView'", EditText.class);
    target.iv_title_delete = Utils.findRequiredViewAsType(source, R.id.iv_title_delete, "field 'iv_title_delete'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.agent_recyclerview = Utils.findRequiredViewAsType(source, R.id.agent_recyclerview, "field 'agent_recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv_shop_logo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'iv_shop_logo'", CircleImageView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_dianpu_id = Utils.findRequiredViewAsType(source, R.id.tv_dianpu_id, "field 'tv_dianpu_id'", TextView.class);
    target.all_new_empty_view = Utils.findRequiredViewAsType(source, R.id.all_new_empty_view, "field 'all_new_empty_view'", LinearLayout.class);
    // findRequiredView does no class check here because view_cover is declared as a plain View.
    target.view_cover = Utils.findRequiredView(source, R.id.view_cover, "field 'view_cover'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DevelopAgentListActivity target = this.target;
    // Binding state is single-use: once cleared, calling unbind again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the views be released along with the window, even while the
    // activity object is still referenced.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_add_new_link = null;
    target.rl_search = null;
    target.title_autoCompleteTextView = null;
    target.iv_title_delete = null;
    target.tv_right = null;
    target.iv_right = null;
    target.agent_recyclerview = null;
    target.refreshLayout = null;
    target.iv_shop_logo = null;
    target.tv_shop_name = null;
    target.tv_dianpu_id = null;
    target.all_new_empty_view = null;
    target.view_cover = null;
  }
}
