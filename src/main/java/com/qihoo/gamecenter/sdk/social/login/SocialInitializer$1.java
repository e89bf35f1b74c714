package com.qihoo.gamecenter.sdk.social.login;

final class SocialInitializer$1 extends Thread
{
	@Override
	public final void run()
	{
		super.run();
	}
}
