/*
 * Drives BaseObserver directly: each answer is a BaseResponse with a given code, passed to onNext
 * of an anonymous BaseObserver bound to a running MainActivity. Only the onSuccess override writes
 * to the shared buffer, so the buffer shows which codes reached success. Other codes are checked
 * through the latest toast, or through the screen finishing and Login being started next.
 */
package com.minodex.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.minodex.common.BaseObserver;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.activity.LoginActivity;
import com.minodex.farmer.activity.MainActivity;

import org.junit.Test;

/** BaseObserver routes every answer by its code: 200 to the screen, 501-503 to Login, else a message. */
public class BaseObserverTest extends AppTestCase {
    private final StringBuilder seen = new StringBuilder();

    private void answer(MainActivity screen, int code) {
        BaseResponse<String> response = new BaseResponse<>();
        response.setCode(code);
        response.setMessage("原因" + code);
        response.setResult("结果");
        new BaseObserver<BaseResponse<String>>(screen) {
            @Override
            public void onSuccess(BaseResponse<String> r) {
                seen.append(r.getResult());
            }
        }.onNext(response);
    }

    @Test
    public void codesGoToSuccessFailureOrLogin() {
        signUpAndLogin("13800000006", "abc123");
        MainActivity screen = start(MainActivity.class, new Intent(context, MainActivity.class));
        answer(screen, 200);
        assertEquals("结果", seen.toString());
        answer(screen, 404);
        assertEquals("出错：原因404", toast());
        assertEquals("结果", seen.toString());
        // Each of 501, 502 and 503 is checked on its own. next() takes the started Login intent
        // off the queue, so each pass sees only the intent its own answer caused.
        for (int code : new int[]{501, 502, 503}) {
            answer(screen, code);
            assertTrue(screen.isFinishing());
            next(LoginActivity.class);
        }
    }
}
