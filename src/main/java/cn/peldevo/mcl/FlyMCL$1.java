/*
 * Holds a code, key, shared HashMap array and CountDownLatch; a() passes the code and key to
 * c_2.a().a along with a FlyMCL$1$1 built from this object.
 */
package cn.peldevo.mcl;

import cn.peldevo.mgs.a.c_2;
import cn.peldevo.tools.utils.h;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

class FlyMCL$1 extends h {
	final int val$a;
	final String val$b;
	final HashMap[] val$c;
	final CountDownLatch val$d;

	public FlyMCL$1(int code, String key, HashMap[] results, CountDownLatch latch) {
		this.val$a = code;
		this.val$b = key;
		this.val$c = results;
		this.val$d = latch;
	}

	@Override
	public void a() {
		c_2.a().a(val$a, val$b, new FlyMCL$1$1(this));
	}
}
