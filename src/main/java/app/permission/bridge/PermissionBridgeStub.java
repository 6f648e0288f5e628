/*
 * Serves a Binder interface in which each numbered transaction reads a suffix string, plus a
 * string array for code 2. It then starts BridgeActivity through the Source reached by the
 * BridgeService$a cast, tagging the Intent with a request type. INTERFACE_TRANSACTION replies with
 * the descriptor, and codes not handled here fall through to Binder's default. Each handled case
 * writes no exception and returns true as soon as startActivity returns, so the caller learns only
 * that the start was requested.
 */
package app.permission.bridge;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.yanzhenjie.permission.bridge.BridgeRequest;
import com.yanzhenjie.permission.bridge.BridgeService$a;

import com.yanzhenjie.permission.source.Source;

public abstract class PermissionBridgeStub extends Binder implements IInterface {
    /**
     * attachInterface and every enforceInterface call compare against this string, so a client
     * that writes a different descriptor fails the check.
     */
    private static final String DESCRIPTOR = "com.yanzhenjie.permission.bridge.IBridge";

    public PermissionBridgeStub() {
        // Registering under DESCRIPTOR lets queryLocalInterface return this object directly to
        // in-process callers instead of going through a proxy.
        this.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 8 each map to one BridgeRequest type and share the same read, build and start
        // steps, so a client must write the arguments in the order each case reads them.
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case 1: {
                // Checks that the caller wrote DESCRIPTOR before any arguments; on a mismatch
                // enforceInterface throws and nothing more is read.
                data.enforceInterface(DESCRIPTOR);
                String _arg0;
                _arg0 = data.readString();
                // The cast requires this stub to be a BridgeService$a, and any other subclass
                // throws ClassCastException here.
                Source source = ((BridgeService$a) this).source;
                Intent intent = new Intent(source.getContext(), BridgeActivity.class);
                intent.putExtra("KEY_TYPE", BridgeRequest.TYPE_APP_DETAILS);
                intent.putExtra("KEY_ACTION_SUFFIX", _arg0);
                source.startActivity(intent);
                // Reached only after startActivity has returned without throwing.
                reply.writeNoException();
                return true;
            }
            case 2: {
                data.enforceInterface(DESCRIPTOR);
                String _arg0;
                _arg0 = data.readString();
                String[] _arg1;
                // Code 2 is the only case with a second argument, and the permission array is read
                // after the suffix, so the client must write the suffix first.
                _arg1 = data.createStringArray();
                Source source = ((BridgeService$a) this).source;
                Intent intent = new Intent(source.getContext(), BridgeActivity.class);
                intent.putExtra("KEY_TYPE", BridgeRequest.TYPE_PERMISSION);
                intent.putExtra("KEY_PERMISSIONS", _arg1);
                intent.putExtra("KEY_ACTION_SUFFIX", _arg0);
                source.startActivity(intent);
                reply.writeNoException();
                return true;
            }
            case 3: {
                data.enforceInterface(DESCRIPTOR);
                String _arg0;
                _arg0 = data.readString();
                Source source = ((BridgeService$a) this).source;
                Intent intent = new Intent(source.getContext(), BridgeActivity.class);
                intent.putExtra("KEY_TYPE", BridgeRequest.TYPE_INSTALL);
                intent.putExtra("KEY_ACTION_SUFFIX", _arg0);
                source.startActivity(intent);
                reply.writeNoException();
                return true;
            }
            case 4: {
                data.enforceInterface(DESCRIPTOR);
                String _arg0;
                _arg0 = data.readString();
                Source source = ((BridgeService$a) this).source;
                Intent intent = new Intent(source.getContext(), BridgeActivity.class);
                intent.putExtra("KEY_TYPE", BridgeRequest.TYPE_OVERLAY);
                intent.putExtra("KEY_ACTION_SUFFIX", _arg0);
                source.startActivity(intent);
                reply.writeNoException();
                return true;
            }
            case 5: {
                data.enforceInterface(DESCRIPTOR);
                String _arg0;
                _arg0 = data.readString();
                Source source = ((BridgeService$a) this).source;
                Intent intent = new Intent(source.getContext(), BridgeActivity.class);
                intent.putExtra("KEY_TYPE", BridgeRequest.TYPE_ALERT_WINDOW);
                intent.putExtra("KEY_ACTION_SUFFIX", _arg0);
                source.startActivity(intent);
                reply.writeNoException();
                return true;
            }
            case 6: {
                data.enforceInterface(DESCRIPTOR);
                String _arg0;
                _arg0 = data.readString();
                Source source = ((BridgeService$a) this).source;
                Intent intent = new Intent(source.getContext(), BridgeActivity.class);
                intent.putExtra("KEY_TYPE", BridgeRequest.TYPE_NOTIFY);
                intent.putExtra("KEY_ACTION_SUFFIX", _arg0);
                source.startActivity(intent);
                reply.writeNoException();
                return true;
            }
            case 7: {
                data.enforceInterface(DESCRIPTOR);
                String _arg0;
                _arg0 = data.readString();
                Source source = ((BridgeService$a) this).source;
                Intent intent = new Intent(source.getContext(), BridgeActivity.class);
                intent.putExtra("KEY_TYPE", BridgeRequest.TYPE_NOTIFY_LISTENER);
                intent.putExtra("KEY_ACTION_SUFFIX", _arg0);
                source.startActivity(intent);
                reply.writeNoException();
                return true;
            }
            case 8: {
                data.enforceInterface(DESCRIPTOR);
                String _arg0;
                _arg0 = data.readString();
                Source source = ((BridgeService$a) this).source;
                Intent intent = new Intent(source.getContext(), BridgeActivity.class);
                intent.putExtra("KEY_TYPE", BridgeRequest.TYPE_WRITE_SETTING);
                intent.putExtra("KEY_ACTION_SUFFIX", _arg0);
                source.startActivity(intent);
                reply.writeNoException();
                return true;
            }
        }
        // Other codes, such as 0 or 9, go to Binder's default handling, which deals with its own
        // internal codes and otherwise returns false.
        return super.onTransact(code, data, reply, flags);
    }
}
