/*
 * Static helpers with no shared state: MD5 hashing of strings to hex or raw bytes, member
 * injection for activities and services, removing tags from a set even when they are wrapped, a
 * floor modulus, a duration encoding and conversions of results to and from state objects.
 * shortMd5 builds on md5Hex, injectActivity and injectService both go through injectMembers, and
 * toStateDefault delegates to toState.
 */
package app.di3;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.text.TextUtils;

import dagger.android.AndroidInjector;
import inject.AndroidInjectorProvider;
import kotlin.jvm.functions.Function1;
import kotlin.time.DurationUnit;
import tag.Tag;
import tag.WrappedTag;
import app.main.ChannelUtilsKt;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Set;

public class InjectionHelper {

	public static String shortMd5(String str) {
		// md5Hex yields 32 lowercase hex digits, so this keeps the middle 16, characters 8 through
		// 23.
		return md5Hex(str).substring(8, 24);
	}

    public static String md5Hex(String str) {
        MessageDigest digester;
        try {
            digester = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

        StringBuffer sb = new StringBuffer();
        // getBytes uses the platform default charset, so the same text can hash differently where
        // that charset differs.
        digester.update(str.getBytes());
        byte[] result = digester.digest();
        for (int i = 0; i < result.length; i++) {
            // Rebuilds the unsigned byte value 0..255; a byte of -1 gives 0x7f + 0x80 = 255.
            int r = (result[i] & 0x7f) + (result[i] < 0 ? 0x80 : 0);
            // Pads values below 16 with a leading zero so every byte gives exactly two digits,
            // e.g. 10 becomes "0a".
            sb.append((r < 0x10 ? "0" : "") + Integer.toHexString(r).toLowerCase());
        }
        return sb.toString();
    }

    public static void injectActivity(Activity activity) {
        Application app = activity.getApplication();
        // Injection needs the Application itself to expose the injector; any other Application
        // class fails at once with a message naming it.
        if (!(app instanceof AndroidInjectorProvider))
            throw new RuntimeException(String.format("%s does not implement %s", app.getClass().getCanonicalName(), AndroidInjectorProvider.class.getCanonicalName()));
        
        injectMembers(activity, (AndroidInjectorProvider)app);
    }

    public static void injectService(Service service) {
        Application app = service.getApplication();
        if (!(app instanceof AndroidInjectorProvider))
            throw new RuntimeException(String.format("%s does not implement %s", app.getClass().getCanonicalName(), AndroidInjectorProvider.class.getCanonicalName()));

        injectMembers(service, (AndroidInjectorProvider)app);
    }

    public static void injectMembers(Object instance, AndroidInjectorProvider fromApp) {
        AndroidInjector<Object> injector = fromApp.androidInjector();
        
        // The injector is passed to checkNotNull, with a message naming the provider class, before
        // any injection is attempted.
        ChannelUtilsKt.checkNotNull(injector, "%s.androidInjector() returned null", fromApp.getClass());
        injector.inject(instance);
    }

    public static void removeFromSet(Set set, Tag tag) {
        if (set == null) {
            return;
        }

        // Iterates over a copy so that removing from the set inside the loop does not break the
        // iteration.
        for (Tag t : new ArrayList<Tag>((Set<Tag>) set)) {
            if (t.equals(tag)) {
                set.remove(t);
            } else if (t instanceof WrappedTag) {
                Tag i = t;

                // follow the chain of wrappers down to the innermost tag
                while ((i instanceof WrappedTag)) {
                    i = ((WrappedTag) i).unwrap();
                }

                // A wrapper is removed when its innermost tag equals the target, or when
                // unwrapping ends in null.
                if (i == null || i.equals(tag)) {
                    set.remove(t);
                }
            }
        }
    }

    public static final int floorMod(int x, int y) {
        int mod = x % y;
        // Shifts a negative remainder into range, so for positive y the result lies in 0..y-1;
        // floorMod(-7, 3) gives -1 + 3 = 2. A y of zero throws ArithmeticException.
        return mod >= 0 ? mod : mod + y;
    }

    public static final Object recoverResult(Object state, ja0.c_2 continuation) {
        if (state instanceof db0.u_2) {
            // turn an exceptional completion back into a failure result
            state = iw.b_2.g(((db0.u_2) state).a);
        }
        return state;
    }

    public static final long toDuration(long value, DurationUnit unit) {
        DurationUnit nanos = DurationUnit.NANOSECONDS;
        long maxInUnit = cb0.c_2.b(4611686018426999999L, nanos, unit);
        // The range limit comes from converting the fixed constant out of nanoseconds into the
        // caller's unit.
        if (-maxInUnit <= value && value <= maxInUnit) {
            // fits as nanoseconds: stored shifted left with the low bit cleared
            return cb0.c_2.b(value, unit, nanos) << 1;
        }
        // otherwise stored as clamped milliseconds with the low bit set
        return (ya0.g_2.i(cb0.c_2.a(value, unit, DurationUnit.MILLISECONDS), -4611686018427387903L, 4611686018427387903L)
                << 1) + 1L;
    }

    public static final Object toState(Object result, Function1 onCancellation) {
        Throwable exception = ga0.h_2.a(result);
        // With no throwable the result is kept as is, or wrapped together with onCancellation when
        // a callback is given; with a throwable it is replaced by a db0.u_2 built from it.
        if (exception == null) {
            if (onCancellation != null) {
                result = new db0.v_2(result, onCancellation);
            }
        } else {
            result = new db0.u_2(exception, false, 2);
        }
        return result;
    }

    public static Object toStateDefault(Object result, Function1 onCancellation, int mask) {
        return toState(result, null);
    }

    public static byte[] md5Bytes(String str) {
        byte[] result = null;
        // Null or empty input, or any failure while hashing, yields null; otherwise the 16-byte
        // MD5 digest is returned.
        if (!TextUtils.isEmpty(str)) {
            try {
                MessageDigest digester = MessageDigest.getInstance("MD5");
                digester.update(str.getBytes());
                result = digester.digest();
                return result;
            } catch (Exception e) {
                return result;
            }
        }

        return result;
    }
}
