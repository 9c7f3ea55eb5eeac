/*
 * Wraps every View.OnClickListener.onClick execution in around advice that lets a click through
 * only if at least FILTER_TIME ms have passed since the last accepted one, and logs and drops the
 * rest. The timestamp is a single static field, so the window is shared by all views and
 * listeners.
 */
package com.minodex.farmer.aspect;

import android.util.Log;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class ClickFilterHook {

    private static Long sLastClick = 0L;
    private final static Long FILTER_TIME = 1000L;

    //切OnClick
    @Around("execution(* android.view.View.OnClickListener.onClick(..))")
    public void clickFilterHook(final ProceedingJoinPoint joinPoint){
        // Example: a click accepted at 5000 ms blocks one at 5600 (600 < 1000) but lets one at
        // 6000 through (1000 >= 1000).
        if (System.currentTimeMillis() - sLastClick >= FILTER_TIME) {
            // Stamped before proceeding, so a click whose handler throws still starts a new
            // window.
            sLastClick = System.currentTimeMillis();
            try {
                // An exception thrown by the original onClick is passed on to the caller.
                joinPoint.proceed(); // 执行原方法 onClick()
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        } else {
            Log.e("ClickFilterHook", "重复点击,已过滤");
        }
    }


    // ajc会生成的成员：woven的监听器类通过它们访问本切面（hand-written, ajc is not run）
    private static final ClickFilterHook ajc$perSingletonInstance = new ClickFilterHook();

    /**
     * Returns the one instance made at class load; the static accessors below read and write the
     * same static fields the advice uses.
     */
    public static ClickFilterHook aspectOf() {
        return ajc$perSingletonInstance;
    }

    public static Long ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() {
        return sLastClick;
    }

    public static Long ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME() {
        return FILTER_TIME;
    }

    public static void ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(Long value) {
        sLastClick = value;
    }
}
