/*
 * Runnable that merges the engine's next fix into currentFix, may report it to the listener, and
 * posts the engine's pollTask again after 450 ms every time, even when no fix came back.
 */
package com.baidu.location.indoor;

import com.baidu.location.BDLocation;

class IndoorTask implements Runnable {

    final IndoorEngine engine;

    IndoorTask(IndoorEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        //根据当前位置计算新的位置修正
        IndoorEngine.Fix fix = engine.nextFix(engine.currentFix);
        if (fix != null && engine.listener != null) {
            //更新位置
            engine.currentFix = engine.currentFix.merge(fix);

            //获取当前的时间戳
            long currentTimeMillis = System.currentTimeMillis();
            // Reports only when the fix does not exceed 2e-6 and more than minInterval ms have
            // passed since lastUpdate, which changes only when a report is sent.
            if (!fix.exceeds(2e-6) && currentTimeMillis - engine.lastUpdate > engine.minInterval) {
                BDLocation location = new BDLocation(engine.baseLocation);
                location.setLatitude(engine.currentFix.latitude);
                location.setLongitude(engine.currentFix.longitude);
                engine.listener.onLocationChanged(location);
                engine.lastUpdate = currentTimeMillis;
            }
        }

        //在一段时间以后更新位置
        engine.handler.postDelayed(engine.pollTask, 450L);
    }
}
