/*
 * Gathers what an analytics upload carries and writes it to a sink. Callers queue records with
 * a(q) and set one pending session with a(ao). a(bp) then, under the instance lock, passes the
 * session when aa(context).a() returns true, writes each queued record with the string from
 * z.g(context), and empties the queue. After that it writes app, device and network data plus
 * several values fetched fresh on each call. The app, device and network objects are filled once
 * on first request and reused, and fill errors are swallowed, so a field left unset stays unset
 * for this object's life.
 */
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
	 * The list and the single pending session field are both guarded by this instance's lock.
	 */
	private List<q> records = new ArrayList<q>();
	/**
	 * At most one session is pending. a(ao) replaces an earlier one without sending it.
	 */
	private ao session = null;
	/**
	 * These three start null and are set only on the first call to b(), c() or d(). They are never
	 * reset.
	 */
	private aq appInfo = null;
	private at deviceInfo = null;
	private bh networkInfo = null;
	private Context context = null;

	public s(Context context) {
		this.context = context;
	}

	/**
	 * Called only from b() while holding the lock, right after appInfo is created, so appInfo is
	 * non-null here. An exception stops the remaining setters and is printed, not rethrown.
	 */
	private void fillAppInfo(Context context) {
		try {
			appInfo.a(AnalyticsConfig.getAppkey(context));
			appInfo.e(AnalyticsConfig.getChannel(context));
			// The wrapper type and version are set only as a pair. If either is null, neither is
			// set.
			if(AnalyticsConfig.mWrapperType != null && AnalyticsConfig.mWrapperVersion != null){
				appInfo.f(AnalyticsConfig.mWrapperType);
				appInfo.g(AnalyticsConfig.mWrapperVersion);
			}
			appInfo.c(bs.o(context));
			appInfo.a(bm.ANDROID);
			appInfo.d("5.6.1");
			appInfo.b(bs.b(context));
			// A non-numeric value throws here. The catch then leaves the fields after this point
			// unset on appInfo.
			appInfo.a(Integer.parseInt(bs.a(context)));
			appInfo.b(AnalyticsConfig.mVerticalType);
			appInfo.d(AnalyticsConfig.getSDKVersion());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * One try block covers every setter, so the first getter that throws leaves all later fields
	 * unset.
	 */
	private void fillDeviceInfo(Context context) {
		try {
			deviceInfo.e(bs.a());
			deviceInfo.a(bs.c(context));
			deviceInfo.b(bs.d(context));
			deviceInfo.c(bs.k(context));
			deviceInfo.d(Build.MODEL);
			deviceInfo.f("Android");
			deviceInfo.g(Build.VERSION.RELEASE);
			int[] screenSize = bs.l(context);
			// Only the first two entries are used. A null array skips the size, and the later
			// fields are still filled.
			if (screenSize != null) {
				deviceInfo.a(new bk(screenSize[0], screenSize[1]));
			}
			
			if(AnalyticsConfig.GPU_RENDERER != null && AnalyticsConfig.GPU_VENDER != null){
			}

			deviceInfo.h(Build.BOARD);
			deviceInfo.i(Build.BRAND);
			deviceInfo.a(Build.TIME);
			deviceInfo.j(Build.MANUFACTURER);
			deviceInfo.k(Build.ID);
			deviceInfo.l(Build.DEVICE);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void fillNetworkInfo(Context context) {
		try {
			String[] networkState = bs.e(context);
			// Needs at least two entries. A shorter array throws, and the catch leaves networkInfo
			// partly filled.
			if ("Wi-Fi".equals(networkState[0])) {
				networkInfo.a(an.ACCESS_TYPE_WIFI);
			} else if ("2G/3G".equals(networkState[0])) {
				networkInfo.a(an.ACCESS_TYPE_2G_3G);
			} else {
				networkInfo.a(an.ACCESS_TYPE_UNKNOWN);
			}
			if (!"".equals(networkState[1])) {
				networkInfo.d(networkState[1]);
			}
			networkInfo.c(bs.m(context));
			// This array also needs two entries, and a shorter one throws before the last setter
			// runs.
			String[] localInfo = bs.i(context);
			networkInfo.b(localInfo[0]);
			networkInfo.a(localInfo[1]);
			networkInfo.a(bs.h(context));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Counts the queued records plus one for a pending session.
	 */
	public synchronized int a() {
		int count = records.size();
		if (session != null) {
			count += 1;
		}
		return count;
	}

	public synchronized void a(ao session) {
		this.session = session;
	}

	public void a(bp sink) {
		// When z.g returns null, nothing is written, and the queue and session are kept for a
		// later call.
		String token = z.g(context);
		if (token != null) {
			// The lock covers only the session and queue, so records added during the writes below
			// go into the next batch.
			synchronized (this) {
				if (session != null) {
					aa uploadPolicy = new aa(context);
					// If this check fails, session stays pending for the next call. The list is
					// still drained.
					if (uploadPolicy.a()) {
						sink.a(session);
						session = null;
					}
				}
				for (q item : records) {
					item.a(sink, token);
				}
				// The queue is cleared only after every write succeeds. If a record's write
				// throws, the whole queue stays, including items already written, and the
				// exception leaves this method.
				records.clear();
			}

			// These calls run outside the lock, and b(), c() and d() take it again themselves.
			// Null results from e(), f() and i() are passed to the sink as they are.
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
		records.add(record);
	}

	/**
	 * Because creation happens under the lock, filling runs once and all callers share one object,
	 * which is cached even if filling stopped partway.
	 */
	public synchronized aq b() {
		if (appInfo == null) {
			appInfo = new aq();
			fillAppInfo(context);
		}
		return appInfo;
	}

	public synchronized at c() {
		if (deviceInfo == null) {
			deviceInfo = new at();
			fillDeviceInfo(context);
		}
		return deviceInfo;
	}

	public synchronized bh d() {
		if (networkInfo == null) {
			networkInfo = new bh();
			fillNetworkInfo(context);
		}
		return networkInfo;
	}

	/**
	 * Any exception yields null instead of propagating.
	 */
	public bc e() {
		try {
			return f.a(context).a();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public bb f() {
		try {
			return d.a(context).b();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * On failure this returns a new empty ar rather than null, unlike e() and f().
	 */
	public ar g() {
		ar extraInfo = null;
		try {
			extraInfo = aa.a(context);
		} catch (Exception e) {
			e.printStackTrace();
			extraInfo = new ar();

		}
		return extraInfo;
	}

	/**
	 * Not wrapped in a try block, so an exception here leaves a(bp) after the session and queue
	 * are already drained.
	 */
	public Map<String, Integer> h() {
		return ak.a(context).c();
	}

	public ap i() {
		String[] idPairs = com.umeng.analytics.e.a(context);
		// An array with fewer than two entries throws here rather than returning null.
		if (null != idPairs && !TextUtils.isEmpty(idPairs[0]) && !TextUtils.isEmpty(idPairs[1])) {
			return new ap(idPairs[0], idPairs[1]);
		} else {
			return null;
		}
	}

}
