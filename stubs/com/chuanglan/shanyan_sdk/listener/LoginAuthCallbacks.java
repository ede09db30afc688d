// Stand-in for the one-click login SDK's callback interface, as OaidProvider implements it.
package com.chuanglan.shanyan_sdk.listener;

public interface LoginAuthCallbacks {
    void getTokenFailed(int code, int innerCode, String message, String innerDesc, String operator, long startTime, long processStartTime, long stepStartTime);

    void getTokenSuccessed(int code, int innerCode, String message, String innerDesc, long startTime, long processStartTime, long stepStartTime);
}
