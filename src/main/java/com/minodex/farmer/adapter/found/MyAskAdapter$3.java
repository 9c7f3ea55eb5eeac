package com.minodex.farmer.adapter.found;

import android.util.Log;
import android.view.View;

import com.minodex.farmer.api.bean.Forum;
import com.minodex.farmer.aspect.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Sends delete clicks to onForumDelete. A delete pressed right after another filtered click is
 * ignored without feedback, apart from the log entry.
 */
class MyAskAdapter$3 implements View.OnClickListener{
    
    final MyAskAdapter adapter;
    
    final Forum forum;
    
    MyAskAdapter$3(final MyAskAdapter adapter,Forum forum){
        this.adapter = adapter;
        this.forum = forum;
    }
    private static final void onClickBody(final MyAskAdapter$3 myAskAdapter$3,View v,JoinPoint joinPoint){
        myAskAdapter$3.adapter.mOnForumListener.onForumDelete(myAskAdapter$3.forum);
    }
    /**
     * The time is recorded before the listener runs, so a delete that throws still blocks clicks
     * for FILTER_TIME ms. The throwable is passed on.
     */
    private static final void onClickAdvice(MyAskAdapter$3 myAskAdapter$3,View v,JoinPoint joinPoint,ClickFilterHook filterHook,ProceedingJoinPoint point){
        long timeDifference = System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick();
        if(timeDifference< ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()){
            Log.e("ClickFilterHook","重复点击,已过滤");
        } else{
            ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
            try{
                onClickBody(myAskAdapter$3,v,point);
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
        Factory factory = new Factory("MyAskAdapter.java", MyAskAdapter$3.class);
        // Static description of this onClick, used to build each click's join point.
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.MyAskAdapter$3", "android.view.View", "v", "", "void"), 100);
    }
    @Override
    public void onClick(View v){
        JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
        onClickAdvice(this,v,joinPoint,ClickFilterHook.aspectOf(),(ProceedingJoinPoint)joinPoint);
    }
}
