package com.minodex.farmer.adapter.found;

import android.util.Log;
import android.view.View;

import com.minodex.farmer.api.bean.Forum;
import com.minodex.farmer.aspect.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Sends video clicks to onForumVideo. All three click listeners share one last-click time, so a
 * quick click on any of them filters the others.
 */
class MyAskAdapter$1 implements View.OnClickListener{
    
    final MyAskAdapter adapter;
    
    final Forum forum;
    
    MyAskAdapter$1(final MyAskAdapter adapter,Forum forum){
        this.adapter = adapter;
        this.forum = forum;
    }
    private static final void onClickBody(final MyAskAdapter$1 myAskAdapter$1,View v,JoinPoint joinPoint){
        myAskAdapter$1.adapter.mOnForumListener.onForumVideo(myAskAdapter$1.forum);
    }
    /**
     * A click that comes less than FILTER_TIME ms after the last accepted click is only logged. An
     * accepted click stores the current time before the body runs. Any throwable from the listener
     * is passed on.
     */
    private static final void onClickAdvice(MyAskAdapter$1 myAskAdapter$1,View v,JoinPoint joinPoint,ClickFilterHook filterHook,ProceedingJoinPoint point){
        long timeDifference = System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick();
        if(timeDifference< ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()){
            Log.e("ClickFilterHook","重复点击,已过滤");
        } else{
            ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
            try{
                onClickBody(myAskAdapter$1,v,point);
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
        Factory factory = new Factory("MyAskAdapter.java", MyAskAdapter$1.class);
        // Describes this onClick for the join point that is handed to the filter.
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.MyAskAdapter$1", "android.view.View", "v", "", "void"), 84);
    }
    @Override
    public void onClick(View v){
        JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
        onClickAdvice(this,v,joinPoint,ClickFilterHook.aspectOf(),(ProceedingJoinPoint)joinPoint);
    }
}
