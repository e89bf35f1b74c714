package com.qihoo.gamecenter.sdk.social.realname;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

final class RealNameHelper$4 implements IDispatcherCallback
    {

    RealNameHelper$4(IDispatcherCallback idispatchercallback)
        {
      callback = idispatchercallback;
        }

        public final void onFinished(String s)
        {
            if(callback != null)
                callback.onFinished(s);
        }

    final IDispatcherCallback callback;
}
