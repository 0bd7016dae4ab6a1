// Stand-in for AndroidEventBus (org.simple.eventbus), which is not served by Maven Central:
// register/unregister find the @Subscriber methods of an object's class and superclasses;
// post(event, tag) calls each registered method with that tag whose parameter takes the event,
// on the thread its ThreadMode names.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    private final List<Sub> subs = new ArrayList<>();
    private final ExecutorService async = Executors.newCachedThreadPool();
    private Handler mainHandler;

    public static EventBus getDefault() {
        return INSTANCE;
    }

    public synchronized void register(Object target) {
        if (target == null) return;
        for (Sub s : subs) {
            if (s.target == target) return;
        }
        Set<String> seen = new HashSet<>();
        for (Class<?> c = target.getClass(); c != null && !isSystem(c); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Subscriber a = m.getAnnotation(Subscriber.class);
                if (a == null || m.getParameterTypes().length != 1) continue;
                // an overriding method is found once, in the lowest class
                if (!seen.add(m.getName() + "/" + m.getParameterTypes()[0].getName() + "/" + a.tag())) continue;
                m.setAccessible(true);
                subs.add(new Sub(target, m, a.tag(), a.mode()));
            }
        }
    }

    public synchronized void unregister(Object target) {
        for (int i = subs.size() - 1; i >= 0; i--) {
            if (subs.get(i).target == target) subs.remove(i);
        }
    }

    /**
     * Only the tagged post exists here, while AndroidEventBus also has post(event), which delivers
     * to subscribers that keep its default tag.
     */
    public void post(Object event, String tag) {
        if (event == null) return;
        List<Sub> hits = new ArrayList<>();
        synchronized (this) {
            for (Sub s : subs) {
                if (s.tag.equals(tag) && wrap(s.method.getParameterTypes()[0]).isInstance(event)) hits.add(s);
            }
        }
        for (final Sub s : hits) {
            final Object e = event;
            Runnable call = new Runnable() {
                @Override
                public void run() {
                    s.invoke(e);
                }
            };
            if (s.mode == ThreadMode.POST) {
                call.run();
            } else if (s.mode == ThreadMode.ASYNC) {
                async.execute(call);
            } else if (Looper.myLooper() == Looper.getMainLooper()) {
                call.run();
            } else {
                mainHandler().post(call);
            }
        }
    }

    private synchronized Handler mainHandler() {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }

    private static boolean isSystem(Class<?> c) {
        String n = c.getName();
        return n.startsWith("java.") || n.startsWith("javax.") || n.startsWith("android.");
    }

    private static Class<?> wrap(Class<?> t) {
        if (!t.isPrimitive()) return t;
        if (t == int.class) return Integer.class;
        if (t == long.class) return Long.class;
        if (t == boolean.class) return Boolean.class;
        if (t == double.class) return Double.class;
        if (t == float.class) return Float.class;
        if (t == short.class) return Short.class;
        if (t == byte.class) return Byte.class;
        return Character.class;
    }

    private static class Sub {
        final Object target;
        final Method method;
        final String tag;
        final ThreadMode mode;

        Sub(Object target, Method method, String tag, ThreadMode mode) {
            this.target = target;
            this.method = method;
            this.tag = tag;
            this.mode = mode;
        }

        void invoke(Object event) {
            try {
                method.invoke(target, event);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable c = e.getCause();
                if (c instanceof RuntimeException) throw (RuntimeException) c;
                if (c instanceof Error) throw (Error) c;
                throw new RuntimeException(c);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
