// Stand-in for the one-click login SDK's callback interface, as OaidProvider implements it.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoCallbacks {
    void getPhoneInfoFailed(int code, int innerCode, String message, String innerDesc, int processName, String operator, long startTime, long processStartTime, long stepStartTime);

    void getPhoneInfoSuccessed(int code, int innerCode, String message, String innerDesc, int processName, long startTime, long processStartTime, long stepStartTime);
}
