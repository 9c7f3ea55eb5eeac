/*
 * Connects a ForumHolder to the views of its row layout and later releases them. The constructor
 * looks up each view by id under the source view, checks it against the field's type and stores it
 * in the matching holder field. unbind clears the target and then every one of those fields, and
 * works only once.
 */
package com.minodex.farmer.adapter.found;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyAskAdapter$ForumHolder_ViewBinding implements Unbinder{
    
    /**
     * Holder being bound; set by the constructor and cleared by unbind, so null here means the
     * bindings were already released.
     */
    private MyAskAdapter.ForumHolder target;
    
    public MyAskAdapter$ForumHolder_ViewBinding(MyAskAdapter.ForumHolder target,View source){
        this.target = target;
        // Each lookup is required: a missing id or a view of another type fails with a message
        // carrying the field text given here.
        target.mIvAvatar = Utils.findRequiredViewAsType(source,R.id.iv_avatar,"field 'mIvAvatar'",CircleImageView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source,R.id.tv_nickname,"field 'mTvNickname'",TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source,R.id.tv_time,"field 'mTvTime'",TextView.class);
        target.mTvDelete = Utils.findRequiredViewAsType(source,R.id.tv_delete,"field 'mTvDelete'",TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source,R.id.tv_content,"field 'mTvContent'",AppCompatTextView.class);
        target.mRvFramerCircleImg = Utils.findRequiredViewAsType(source,R.id.rv_framer_circle_img,"field 'mRvFramerCircleImg'",RecyclerView.class);
        target.mIvVideo = Utils.findRequiredViewAsType(source,R.id.iv_video,"field 'mIvVideo'",ImageView.class);
        target.mFlVideo = Utils.findRequiredViewAsType(source,R.id.fl_video,"field 'mFlVideo'",FrameLayout.class);
    }
    
    @Override
    public void unbind(){
        MyAskAdapter.ForumHolder target = this.target;
        if(target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a second unbind call hits the check above
        // and throws.
        this.target = null;
        target.mIvAvatar = null;
        target.mTvNickname = null;
        target.mTvTime = null;
        target.mTvDelete = null;
        target.mTvContent = null;
        target.mRvFramerCircleImg = null;
        target.mIvVideo = null;
        target.mFlVideo = null;
    }
}
