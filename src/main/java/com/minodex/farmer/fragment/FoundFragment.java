/*
 * Hosts three switchable tabs, each backed by a child fragment shown inside fl_found, with a
 * search box and a floating button above them. onViewCreated clears earlier children, creates
 * fresh child fragments and selects tab 0. A tab click goes through refreshNav, which stores the
 * index in mCurrIndex, recolors the labels and underlines, sets up the floating button and calls
 * switchFragment to hide the old child and add or show the new one. mCurrIndex is shared state:
 * the search box sends its keyword to the child of the current tab, and the floating button opens
 * a two-option dialog whose publishType depends on it. The inflated view is cached in a field and
 * bound anew on each onCreateView.
 */
package com.minodex.farmer.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chenenyu.router.Router;
import com.minodex.common.BaseFragment;
import com.minodex.common.BasePresenter;
import com.minodex.farmer.R;
import com.minodex.farmer.dialog.BottomChooseDialog;
import com.minodex.farmer.fragment.found.AskFragment;
import com.minodex.farmer.fragment.found.FarmerCircleFragment;
import com.minodex.farmer.fragment.found.VideoFragment;

public class FoundFragment extends BaseFragment {
  /**
   * Root view kept across view destruction: onCreateView inflates it once and reuses it after
   * that, and nothing in this class clears it.
   */
  View view;
  
  @BindView(R.id.iv_search)
  AppCompatImageView mIvSearch;
  
  @BindView(R.id.ll_my_ask)
  LinearLayoutCompat mLlMyAsk;
  
  @BindView(R.id.ll_my_circle)
  LinearLayoutCompat mLlMyCircle;
  
  @BindView(R.id.ll_my_video)
  LinearLayoutCompat mLlMyVideo;
  
  @BindView(R.id.line_my_ask)
  View mLineMyAsk;
  
  @BindView(R.id.line_my_circle)
  View mLineMyCircle;
  
  @BindView(R.id.line_my_video)
  View mLineMyVideo;
  
  @BindView(R.id.edt_city)
  AppCompatEditText mEdtCity;
  
  @BindView(R.id.tv_my_ask)
  AppCompatTextView mTvMyAsk;
  
  @BindView(R.id.tv_my_circle)
  AppCompatTextView mTvMyCircle;
  
  @BindView(R.id.tv_my_video)
  AppCompatTextView mTvMyVideo;
  
  @BindView(R.id.fl_found)
  FrameLayout mFlFound;
  
  @BindView(R.id.rl_title)
  RelativeLayout mRlTitle;
  
  @BindView(R.id.tv_float)
  AppCompatTextView mTvFloat;
  
  /**
   * Selected tab as set by refreshNav: 0 is circle, 1 is video, 2 is ask. The search listener and
   * the floating button both read it.
   */
  private int mCurrIndex;
  
  /**
   * Replaced on each onCreateView and used by onDestroyView to release that binding.
   */
  Unbinder unbinder;
  
  private FarmerCircleFragment mFarmerCircleFragment;
  
  private VideoFragment mVideoFragment;
  
  private AskFragment mAskFragment;
  
  /**
   * Child now shown in fl_found; null until the first switchFragment after onViewCreated, which
   * then adds the child instead of hiding anything.
   */
  private Fragment mCurrentFragment;
  /**
   * Last text sent from the search box; it starts empty and is handed only to the child of the tab
   * shown at the moment of the search.
   */
  private String mKeyword = "";
  
  @Override
  protected BasePresenter createPresenter() {
    return null;
  }
  
  /**
   * Both state callbacks only log and defer to the base class; no tab index or keyword is saved,
   * so after recreation onViewCreated starts again on tab 0.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    System.out.println("Fragment生命周期：onSaveInstanceState " + outState.toString());
    super.onSaveInstanceState(outState);
  }
  
  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    System.out.println("Fragment生命周期:onViewStateRestored");
    super.onViewStateRestored(savedInstanceState);
    if (savedInstanceState != null)
      System.out.println("Fragment生命周期：onViewStateRestored " + savedInstanceState.toString()); 
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    System.out.println("Fragment生命周期：onCreateView");
    // A later onCreateView reuses the same tree, so widget contents from before remain; inflating
    // with a null parent and attachToRoot false leaves attaching the view to the fragment
    // framework.
    if (this.view == null) {
      this.view = LayoutInflater.from(this.mContext).inflate(R.layout.fragment_found, null, false);
    } 
    // Binding runs every time, even on a reused view, because onDestroyView unbinds and the fields
    // must be filled again.
    this.unbinder = ButterKnife.bind(this, this.view);
    return this.view;
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    System.out.println("Fragment生命周期：onViewCreated");
    super.onViewCreated(view, savedInstanceState);
    // New child fragment instances are made on every onViewCreated, so earlier or restored children
    // are removed and mCurrentFragment is reset first.
    FragmentTransaction clearFt = getChildFragmentManager().beginTransaction();
    for (Fragment child : getChildFragmentManager().getFragments()) {
      clearFt.remove(child);
    }
    clearFt.commit();
    this.mCurrentFragment = null;
    this.mFarmerCircleFragment = new FarmerCircleFragment();
    this.mVideoFragment = new VideoFragment();
    this.mAskFragment = new AskFragment();
    // Shows the circle tab first through refreshNav, so the index, tab colors and the floating
    // button match it.
    refreshNav(0);
    // Handles only the search action key: it stores the text in mKeyword and calls refreshKeyword
    // on the child that matches mCurrIndex; for example, with the video tab selected (index 1),
    // pressing search calls mVideoFragment.refreshKeyword with the typed text.
    this.mEdtCity.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          FoundFragment.this.mKeyword = FoundFragment.this.mEdtCity.getText().toString();
          switch (FoundFragment.this.mCurrIndex) {
            case 0:
              FoundFragment.this.mFarmerCircleFragment.refreshKeyword(FoundFragment.this.mKeyword);
              break;
            case 1:
              FoundFragment.this.mVideoFragment.refreshKeyword(FoundFragment.this.mKeyword);
              break;
            case 2:
              FoundFragment.this.mAskFragment.refreshKeyword(FoundFragment.this.mKeyword);
              break;
          } 
        } 
        // Returning false leaves the editor action unconsumed, so the default handling for the key
        // still runs.
        return false;
      }
    });
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    System.out.println("Fragment生命周期：onCreate");
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    System.out.println("Fragment生命周期：onDestroy");
  }
  
  @Override
  public void onResume() {
    super.onResume();
    System.out.println("Fragment生命周期：onResume");
  }
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    System.out.println("Fragment生命周期：onDestroyView");
    // Unbinder is set each time onCreateView runs, so this call relies on
    // onCreateView having run for this view.
    this.unbinder.unbind();
  }
  
  @OnClick({2131231084, 2131231504, 2131231157, 2131231159, 2131231156})
  public void onViewClicked(View view) {
    // Tab ids map to indexes out of layout order: ask goes to 2, circle to 0 and video to 1,
    // matching the cases in refreshNav.
    switch (view.getId()) {
      case R.id.ll_my_ask:
        refreshNav(2);
        break;
      case R.id.ll_my_circle:
        refreshNav(0);
        break;
      case R.id.ll_my_video:
        refreshNav(1);
        break;
      // The floating button is GONE on tab 1, so the else branch serves tab 2. Both dialogs differ
      // only in publishType, which is 0 on tab 0 and 1 otherwise; the first option sends mediaType
      // 0 and the second sends mediaType 1. For example, on tab 2 the second option routes to
      // PublishCircle with mediaType 1 and publishType 1.
      case R.id.tv_float:
        if (this.mCurrIndex == 0) {
          BottomChooseDialog bottomChooseDialog = new BottomChooseDialog(this.mContext);
          bottomChooseDialog.setOne("选择图片");
          bottomChooseDialog.setTwo("选择视频");
          bottomChooseDialog.setCancel("取消");
          bottomChooseDialog.setCancelColor(R.color.color_selected);
          // Each choice dismisses the dialog before routing, and cancel only dismisses it.
          bottomChooseDialog.setOnChooseListener(new BottomChooseDialog.OnChooseListener() {
                @Override
                public void onCancel() {
                  bottomChooseDialog.dismiss();
                }
                
                @Override
                public void onOne() {
                  bottomChooseDialog.dismiss();
                  Router.build("PublishCircle").with("mediaType", 0).with("publishType", 0).go(FoundFragment.this.mContext);
                }
                
                @Override
                public void onTwo() {
                  bottomChooseDialog.dismiss();
                  Router.build("PublishCircle").with("mediaType", 1).with("publishType", 0).go(FoundFragment.this.mContext);
                }
              });
          bottomChooseDialog.show();
        } else {
          BottomChooseDialog bottomChooseDialog = new BottomChooseDialog(this.mContext);
          bottomChooseDialog.setOne("选择图片");
          bottomChooseDialog.setTwo("选择视频");
          bottomChooseDialog.setCancel("取消");
          bottomChooseDialog.setCancelColor(R.color.color_selected);
          bottomChooseDialog.setOnChooseListener(new BottomChooseDialog.OnChooseListener() {
                @Override
                public void onCancel() {
                  bottomChooseDialog.dismiss();
                }
                
                @Override
                public void onOne() {
                  bottomChooseDialog.dismiss();
                  Router.build("PublishCircle").with("mediaType", 0).with("publishType", 1).go(FoundFragment.this.mContext);
                }
                
                @Override
                public void onTwo() {
                  bottomChooseDialog.dismiss();
                  Router.build("PublishCircle").with("mediaType", 1).with("publishType", 1).go(FoundFragment.this.mContext);
                }
              });
          bottomChooseDialog.show();
        } 
        break;
    } 
  }
  
  /**
   * Keeps the three tabs mutually exclusive: the chosen label and underline get colorSelected and
   * the underline is shown, while the other two turn color_black and their underlines become
   * INVISIBLE, which keeps their space in the layout. An index outside 0 to 2 changes only
   * mCurrIndex and leaves the views and the shown child as they were.
   */
  private void refreshNav(int index) {
    this.mCurrIndex = index;
    switch (index) {
      case 0:
        this.mTvMyCircle.setTextColor(ContextCompat.getColor(this.mContext, R.color.colorSelected));
        this.mTvMyVideo.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_black));
        this.mTvMyAsk.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_black));
        this.mLineMyCircle.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.colorSelected));
        this.mLineMyCircle.setVisibility(View.VISIBLE);
        this.mLineMyVideo.setVisibility(View.INVISIBLE);
        this.mLineMyAsk.setVisibility(View.INVISIBLE);
        this.mLineMyVideo.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.color_black));
        this.mLineMyAsk.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.color_black));
        // The floating button is visible with tab-specific text on tabs 0 and 2.
        this.mTvFloat.setVisibility(View.VISIBLE);
        this.mTvFloat.setText("发圈");
        switchFragment(this.mFarmerCircleFragment);
        break;
      case 1:
        this.mTvMyCircle.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_black));
        this.mTvMyVideo.setTextColor(ContextCompat.getColor(this.mContext, R.color.colorSelected));
        this.mTvMyAsk.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_black));
        this.mLineMyCircle.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.color_black));
        this.mLineMyVideo.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.colorSelected));
        this.mLineMyAsk.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.color_black));
        this.mLineMyCircle.setVisibility(View.INVISIBLE);
        this.mLineMyVideo.setVisibility(View.VISIBLE);
        this.mLineMyAsk.setVisibility(View.INVISIBLE);
        // GONE on the video tab, so the button takes no taps there and frees its space.
        this.mTvFloat.setVisibility(View.GONE);
        switchFragment(this.mVideoFragment);
        break;
      case 2:
        this.mTvMyCircle.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_black));
        this.mTvMyVideo.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_black));
        this.mTvMyAsk.setTextColor(ContextCompat.getColor(this.mContext, R.color.colorSelected));
        this.mLineMyCircle.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.color_black));
        this.mLineMyVideo.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.color_black));
        this.mLineMyAsk.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.colorSelected));
        this.mLineMyCircle.setVisibility(View.INVISIBLE);
        this.mLineMyVideo.setVisibility(View.INVISIBLE);
        this.mLineMyAsk.setVisibility(View.VISIBLE);
        this.mTvFloat.setVisibility(View.VISIBLE);
        this.mTvFloat.setText("提问");
        switchFragment(this.mAskFragment);
        break;
    } 
  }
  
  /**
   * Keeps children alive by hiding them rather than replacing them, so a child's views and state
   * last between tab switches. The cases are: nothing current yet, add to; same fragment, do
   * nothing; to already added, hide from and show to; to not yet added, add it. mCurrentFragment
   * is updated before the transaction commits, and commits run asynchronously.
   */
  public void switchFragment(Fragment to) {
    Fragment from = this.mCurrentFragment;
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    if (this.mCurrentFragment == null) {
      ft.add(R.id.fl_found, to).commit();
      this.mCurrentFragment = to;
    } else if (this.mCurrentFragment != to) {
      this.mCurrentFragment = to;
      if (!to.isAdded()) {
        // When from is not added there is nothing to hide, so only the add is committed.
        if (from.isAdded()) {
          ft.hide(from).add(R.id.fl_found, to).commit();
        } else {
          ft.add(R.id.fl_found, to).commit();
        } 
      } else {
        ft.hide(from).show(to).commit();
      } 
    } 
  }
}
