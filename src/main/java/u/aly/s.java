package u.aly;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.umeng.analytics.AnalyticsConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class s {

	/**
	 * The list and the single pending b field are both guarded by this instance's lock.
	 */
	private List<q> a = new ArrayList<q>();
	private ao b = null;
	private aq c = null;
	private at d_3 = null;
	private bh e_2 = null;
	private Context f_2 = null;

	public s(Context context) {
		this.f_2 = context;
	}

	private void a(Context context) {
		try {
			c.a(AnalyticsConfig.getAppkey(context));
			c.e(AnalyticsConfig.getChannel(context));
			if(AnalyticsConfig.mWrapperType != null && AnalyticsConfig.mWrapperVersion != null){
				c.f(AnalyticsConfig.mWrapperType);
				c.g(AnalyticsConfig.mWrapperVersion);
			}
			c.c(bs.o(context));
			c.a(bm.ANDROID);
			c.d("5.6.1");
			c.b(bs.b(context));
			// A non-numeric value throws here. The catch then leaves the fields after this point
			// unset on c.
			c.a(Integer.parseInt(bs.a(context)));
			c.b(AnalyticsConfig.mVerticalType);
			c.d(AnalyticsConfig.getSDKVersion());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void b(Context context) {
		try {
			d_3.e(bs.a());
			d_3.a(bs.c(context));
			d_3.b(bs.d(context));
			d_3.c(bs.k(context));
			d_3.d(android.os.Build.MODEL);
			d_3.f("Android");
			d_3.g(android.os.Build.VERSION.RELEASE);
			int[] screenSize = bs.l(context);
			if (screenSize != null) {
				d_3.a(new bk(screenSize[0], screenSize[1]));
			}
			
			if(AnalyticsConfig.GPU_RENDERER != null && AnalyticsConfig.GPU_VENDER != null){
			}

			d_3.h(android.os.Build.BOARD);
			d_3.i(android.os.Build.BRAND);
			d_3.a(android.os.Build.TIME);
			d_3.j(android.os.Build.MANUFACTURER);
			d_3.k(android.os.Build.ID);
			d_3.l(android.os.Build.DEVICE);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void c(Context context) {
		try {
			String[] networkState = bs.e(context);
			// Needs at least two entries. A shorter array throws, and the catch leaves e_2 partly
			// filled.
			if ("Wi-Fi".equals(networkState[0])) {
				e_2.a(an.ACCESS_TYPE_WIFI);
			} else if ("2G/3G".equals(networkState[0])) {
				e_2.a(an.ACCESS_TYPE_2G_3G);
			} else {
				e_2.a(an.ACCESS_TYPE_UNKNOWN);
			}
			if (!"".equals(networkState[1])) {
				e_2.d(networkState[1]);
			}
			e_2.c(bs.m(context));
			String[] localInfo = bs.i(context);
			e_2.b(localInfo[0]);
			e_2.a(localInfo[1]);
			e_2.a(bs.h(context));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Counts the queued records plus one for a pending b.
	 */
	public synchronized int a() {
		int count = a.size();
		if (b != null) {
			count += 1;
		}
		return count;
	}

	public synchronized void a(ao session) {
		this.b = session;
	}

	public void a(bp sink) {
		String token = z.g(f_2);
		// Without a token nothing is written, and queued records stay for a later call.
		if (token != null) {
			synchronized (this) {
				if (b != null) {
					aa uploadPolicy = new aa(f_2);
					// If this check fails, b stays pending for the next call. The list is still
					// drained.
					if (uploadPolicy.a()) {
						sink.a(b);
						b = null;
					}
				}
				for (q item : a) {
					item.a(sink, token);
				}
				a.clear();
			}

			// These run outside the lock. b(), c() and d() take it again on their own.
			sink.a(b());
			sink.a(c());
			sink.a(d());
			sink.a(g());
			sink.a(e());
			sink.a(f());
			sink.a(i());
			sink.a(h());
		}
	}

	public synchronized void a(q record) {
		a.add(record);
	}

	/**
	 * Built once and filled once. If the filler fails partway, the partial object is kept and
	 * never refilled.
	 */
	public synchronized aq b() {
		if (c == null) {
			c = new aq();
			a(f_2);
		}
		return c;
	}

	public synchronized at c() {
		if (d_3 == null) {
			d_3 = new at();
			b(f_2);
		}
		return d_3;
	}

	public synchronized bh d() {
		if (e_2 == null) {
			e_2 = new bh();
			c(f_2);
		}
		return e_2;
	}

	public bc e() {
		try {
			return f.a(f_2).a();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public bb f() {
		try {
			return d.a(f_2).b();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public ar g() {
		ar extraInfo = null;
		try {
			extraInfo = aa.a(f_2);
		} catch (Exception e) {
			e.printStackTrace();
			// Falls back to an empty object instead of null, unlike e() and f().
			extraInfo = new ar();

		}
		return extraInfo;
	}

	public Map<String, Integer> h() {
		return ak.a(f_2).c();
	}

	public ap i() {
		String[] idPairs = com.umeng.analytics.e.a(f_2);
		// Null unless both ids are non-empty.
		if (null != idPairs && !TextUtils.isEmpty(idPairs[0]) && !TextUtils.isEmpty(idPairs[1])) {
			ap idPair = new ap(idPairs[0], idPairs[1]);
			return idPair;
		} else {
			return null;
		}
	}

}
