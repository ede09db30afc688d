package state;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** The login flow's state: 1 done, 0 failed or not done. */
public final class SdkState {
    public static final AtomicInteger initState = new AtomicInteger();
    public static final AtomicInteger tokenState = new AtomicInteger();
    public static final AtomicInteger pageState = new AtomicInteger();
    public static final AtomicInteger preloadState = new AtomicInteger();
    public static final AtomicBoolean pageFinished = new AtomicBoolean();
    /** The SIM's operator, from OperatorHelper. */
    public static volatile String operator;
}
