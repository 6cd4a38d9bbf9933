/*
 * Stand-in for the measurement service, a host program that can't be had here. It reads each call
 * that AppMeasurementDynamiteProxy sends, keeps it in a list, holds what it is told, and answers a
 * BundleReceiver by transacting code 1 on its binder.
 */
package app.measurement.standin;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.measurement.internal.BaseProxy;
import app.measurement.internal.BundleReceiver;
import app.measurement.internal.ConditionalUserProperty;
import app.measurement.internal.RemoteBinder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public final class MeasurementServiceStandIn extends RemoteBinder {
    private final int maxUserProperties;
    private final String appInstanceId = UUID.randomUUID().toString();
    private final List<Call> calls = new ArrayList<>();
    private final List<IBinder> listeners = new ArrayList<>();
    private final Bundle userProperties = new Bundle();
    private final ArrayList<Bundle> conditionalUserProperties = new ArrayList<>();
    private Bundle defaultEventParameters;
    private String screenName;
    private int failuresLeft;

    /**
     * maxUserProperties is what getMaxUserProperties answers.
     */
    public MeasurementServiceStandIn(int maxUserProperties) {
        super("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
        this.maxUserProperties = maxUserProperties;
    }

    /**
     * One call as the stand-in decoded it.
     */
    public static final class Call {
        public final String method;
        public final List<Object> arguments;

        Call(String method, Object... arguments) {
            this.method = method;
            this.arguments = Arrays.asList(arguments);
        }

        @Override
        public String toString() {
            for (Object argument : this.arguments) {
                if (argument instanceof Bundle) {
                    // Unparcels it, so that it prints its entries.
                    ((Bundle) argument).size();
                }
            }
            return this.method + this.arguments;
        }
    }

    /**
     * The calls received so far, in arrival order.
     */
    public synchronized List<Call> calls() {
        return new ArrayList<>(this.calls);
    }

    /**
     * Makes the next count calls fail: each writes an exception to the reply and is not kept.
     */
    public synchronized void failNext(int count) {
        this.failuresLeft = count;
    }

    @Override
    protected synchronized boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (this.failuresLeft > 0) {
            this.failuresLeft--;
            reply.writeException(new IllegalStateException("Call " + code + " failed by the stand-in"));
            return true;
        }
        switch (code) {
            case 1:
                record("initialize", unwrap(data), data.readTypedObject(ConditionalUserProperty.CREATOR), data.readLong());
                break;
            case 2: {
                Call call = record("logEvent", data.readString(), data.readString(), data.readTypedObject(Bundle.CREATOR), data.readInt() != 0, data.readInt() != 0, data.readLong());
                Bundle event = new Bundle();
                event.putString("name", (String) call.arguments.get(0));
                event.putString("origin", (String) call.arguments.get(1));
                event.putBundle("params", (Bundle) call.arguments.get(2));
                for (IBinder listener : this.listeners) {
                    answer(listener, event);
                }
                break;
            }
            case 4: {
                Call call = record("setUserProperty", data.readString(), data.readString(), unwrap(data), data.readInt() != 0, data.readLong());
                put(this.userProperties, (String) call.arguments.get(0), call.arguments.get(2));
                break;
            }
            case 5:
                answer(record("getUserProperties", data.readString(), data.readString(), data.readInt() != 0, data.readStrongBinder()), new Bundle(this.userProperties));
                break;
            case 6: {
                Bundle answer = new Bundle();
                answer.putInt("max_user_properties", this.maxUserProperties);
                answer(record("getMaxUserProperties", data.readString(), data.readStrongBinder()), answer);
                break;
            }
            case 8:
                record("setConsent", data.readTypedObject(Bundle.CREATOR), data.readLong());
                break;
            case 9: {
                Call call = record("setConditionalUserProperty", data.readString(), data.readString(), data.readTypedObject(Bundle.CREATOR));
                this.conditionalUserProperties.add((Bundle) call.arguments.get(2));
                break;
            }
            case 10: {
                Bundle answer = new Bundle();
                answer.putParcelableArrayList("conditional_user_properties", new ArrayList<>(this.conditionalUserProperties));
                answer(record("getConditionalUserProperties", data.readString(), data.readString(), data.readStrongBinder()), answer);
                break;
            }
            case 15: {
                Call call = record("setCurrentScreen", unwrap(data), data.readString(), data.readString(), data.readLong());
                this.screenName = (String) call.arguments.get(1);
                break;
            }
            case 16:
                this.listeners.add((IBinder) record("registerOnMeasurementEventListener", data.readStrongBinder()).arguments.get(0));
                break;
            case 17:
                this.listeners.remove((IBinder) record("unregisterOnMeasurementEventListener", data.readStrongBinder()).arguments.get(0));
                break;
            case 19:
                answerString(record("getAppInstanceId", data.readStrongBinder()), "app_instance_id", this.appInstanceId);
                break;
            case 21:
                answerString(record("getCurrentScreenName", data.readStrongBinder()), "screen_name", this.screenName);
                break;
            case 22:
                answerString(record("getCachedAppInstanceId", data.readStrongBinder()), "app_instance_id", this.appInstanceId);
                break;
            case 23:
                record("setMinimumSessionDuration", data.readString(), data.readLong());
                break;
            case 24:
                record("setUserId", data.readString(), data.readLong());
                break;
            case 25:
                record("onActivityStarted", unwrap(data), data.readLong());
                break;
            case 26:
                record("onActivityPaused", unwrap(data), data.readLong());
                break;
            case 27:
                record("onActivityCreated", unwrap(data), data.readTypedObject(Bundle.CREATOR), data.readLong());
                break;
            case 28:
                record("onActivityStopped", unwrap(data), data.readLong());
                break;
            case 29:
                record("onActivityDestroyed", unwrap(data), data.readLong());
                break;
            case 30:
                record("onActivityResumed", unwrap(data), data.readLong());
                break;
            case 31:
                answer(record("onActivitySaveInstanceState", unwrap(data), data.readStrongBinder(), data.readLong()), new Bundle());
                break;
            case 32: {
                Call call = record("setDefaultEventParametersWithCallback", data.readTypedObject(Bundle.CREATOR), data.readStrongBinder(), data.readLong());
                this.defaultEventParameters = (Bundle) call.arguments.get(0);
                answer(call, this.defaultEventParameters);
                break;
            }
            case 33:
                record("logHealthData", data.readInt(), data.readString(), unwrap(data), unwrap(data), unwrap(data));
                break;
            case 44:
                this.defaultEventParameters = (Bundle) record("setDefaultEventParameters", data.readTypedObject(Bundle.CREATOR), data.readLong()).arguments.get(0);
                break;
            default:
                return false;
        }
        return true;
    }

    private Call record(String method, Object... arguments) {
        Call call = new Call(method, arguments);
        this.calls.add(call);
        return call;
    }

    private static Object unwrap(Parcel data) {
        return x4.b_2.unwrap(data.readStrongBinder());
    }

    private static void put(Bundle bundle, String key, Object value) {
        if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else {
            bundle.putString(key, value == null ? null : value.toString());
        }
    }

    private static void answerString(Call call, String key, String value) {
        Bundle answer = new Bundle();
        answer.putString(key, value);
        answer(call, answer);
    }

    /**
     * Sends the bundle to the receiver that is the call's IBinder argument.
     */
    private static void answer(Call call, Bundle bundle) {
        for (Object argument : call.arguments) {
            if (argument instanceof IBinder) {
                answer((IBinder) argument, bundle);
            }
        }
    }

    private static void answer(IBinder receiver, Bundle bundle) {
        try {
            new ReceiverProxy(receiver).onBundle(bundle);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Calls a BundleReceiver through its binder, under the receiver's own interface token.
     */
    private static final class ReceiverProxy extends BaseProxy implements BundleReceiver {
        ReceiverProxy(IBinder receiver) throws RemoteException {
            super(receiver, receiver.getInterfaceDescriptor());
        }

        @Override
        public void onBundle(Bundle bundle) {
            Parcel data = obtainData();
            data.writeTypedObject(bundle, 0);
            transact(1, data);
        }
    }
}
