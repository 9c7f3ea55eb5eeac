package com.minodex.farmer.adapter.found;

import android.util.Log;
import android.view.View;

import com.minodex.farmer.api.bean.Forum;
import com.minodex.farmer.aspect.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Sends whole-row clicks to onForumDetails. The shared last-click time is checked first, the same
 * as for the video listener.
 */
class MyAskAdapter$2 implements View.OnClickListener{
    
    final MyAskAdapter adapter;
    
    final Forum forum;
    
    MyAskAdapter$2(final MyAskAdapter adapter,Forum forum){
        this.adapter = adapter;
        this.forum = forum;
    }
    private static final void onClickBody(final MyAskAdapter$2 myAskAdapter$2,View v,JoinPoint joinPoint){
        myAskAdapter$2.adapter.mOnForumListener.onForumDetails(myAskAdapter$2.forum);
    }
    /**
     * A click within FILTER_TIME ms of the last accepted click on any filtered listener is
     * dropped. Otherwise the time is recorded before the call, and failures are passed on.
     */
    private static final void onClickAdvice(MyAskAdapter$2 myAskAdapter$2,View v,JoinPoint joinPoint,ClickFilterHook filterHook,ProceedingJoinPoint point){
        long timeDifference = System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick();
        if(timeDifference< ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()){
            Log.e("ClickFilterHook","重复点击,已过滤");
        } else{
            ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
            try{
                onClickBody(myAskAdapter$2,v,point);
            } catch(Throwable throwable){
                throw throwable;
            }
        }
    }
    
    private static JoinPoint.StaticPart clickPoint =null;
    
    static {
        initJoinPoints();
    }
    private static void initJoinPoints(){
        Factory factory = new Factory("MyAskAdapter.java", MyAskAdapter$2.class);
        // Static description of this onClick, used to build each click's join point.
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.MyAskAdapter$2", "android.view.View", "v", "", "void"), 92);
    }
    @Override
    public void onClick(View v){
        JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
        onClickAdvice(this,v,joinPoint,ClickFilterHook.aspectOf(),(ProceedingJoinPoint)joinPoint);
    }
}
