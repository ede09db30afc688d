// Stand-in for the one-click login SDK's callback interface, as OaidProvider implements it.
package com.chuanglan.shanyan_sdk.listener;

public interface InitCallbacks {
    void initFailed(int code, int innerCode, String message, String innerDesc, int processName, long startTime, long processStartTime, long stepStartTime);

    void initSuccessed(int code, int innerCode, String message, String innerDesc, int processName, long startTime, long processStartTime, long stepStartTime);
}
