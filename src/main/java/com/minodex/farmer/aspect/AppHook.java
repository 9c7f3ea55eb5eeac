package com.minodex.farmer.aspect;

import android.util.Log;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * Wraps calls matching the pointcut below, times them, and logs the elapsed milliseconds.
 */
@Aspect
public class AppHook {

    // 在方法调用的时候 Aop方式插入插桩代码, 统计操作的耗时
    @Around("call(* com.androidstack.performance.App.**(..))")
    public Object getTime(final ProceedingJoinPoint joinPoint){
        String funName = joinPoint.getSignature().getName(); // 调用方法的方法名
        long start = System.currentTimeMillis();
        Object result;
        try {
            // Any Throwable from the original call is passed on to the caller, wrapped if it is
            // checked. The original call's result is handed back to the caller.
            result = joinPoint.proceed(); //执行原方法
        } catch (Throwable throwable) {
            System.out.println(throwable.getMessage());
            if (throwable instanceof RuntimeException) throw (RuntimeException) throwable;
            if (throwable instanceof Error) throw (Error) throwable;
            throw new RuntimeException(throwable);
        }
        long end = System.currentTimeMillis();
        Log.e("AppHook", funName + " cost " + (end - start));
        return result;
    }

}
