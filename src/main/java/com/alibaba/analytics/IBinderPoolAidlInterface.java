/*
 * Defines a cross-process contract with two calls, one that looks up an IBinder by name and one
 * that triggers initialization, plus the Stub and Proxy that carry those calls over Binder. A
 * caller hands a raw IBinder to Stub.asInterface and gets back either the same-process
 * implementation or a Proxy wrapping it. The Proxy writes the descriptor string and arguments into
 * a Parcel and transacts with code 1 or 2. Stub.onTransact checks that descriptor, runs the
 * implementation and writes the outcome back, so both sides must agree on the descriptor and the
 * codes.
 */
package com.alibaba.analytics;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBinderPoolAidlInterface extends IInterface
{
  public abstract android.os.IBinder getBinder(String name)
    throws RemoteException;

  public abstract void initialize()
    throws RemoteException;

  public static abstract class Stub extends Binder
    implements IBinderPoolAidlInterface
  {
    public Stub()
    {
      // Registering the descriptor here is what lets queryLocalInterface in asInterface return
      // this object directly when the caller shares its process.
      attachInterface(this, "com.alibaba.analytics.IBinderPoolAidlInterface");
    }

    public static IBinderPoolAidlInterface asInterface(IBinder binder)
    {
      if (binder == null)
        return null;
      IInterface localInterface = binder.queryLocalInterface("com.alibaba.analytics.IBinderPoolAidlInterface");
      // A null result means the binder lives in another process (or carries no matching
      // interface), so every call has to go through a Proxy transaction.
      if ((localInterface != null) && (localInterface instanceof IBinderPoolAidlInterface))
        return (IBinderPoolAidlInterface)localInterface;
      return new Proxy(binder);
    }

    public IBinder asBinder()
    {
      return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      // Code 1 is handled in place, code 2 has an empty case that leaves the switch and runs the
      // getBinder handling below it, and unknown codes go to Binder's default handling.
      switch (code)
      {
      default:
        return super.onTransact(code, data, reply, flags);
      case 1598968902:
        reply.writeString("com.alibaba.analytics.IBinderPoolAidlInterface");
        return true;
      case 1:
        data.enforceInterface("com.alibaba.analytics.IBinderPoolAidlInterface");
        initialize();
        reply.writeNoException();
        return true;
      case 2:
      }
      // Rejects the call with a SecurityException if the caller wrote a different interface token.
      data.enforceInterface("com.alibaba.analytics.IBinderPoolAidlInterface");
      IBinder binder = getBinder(data.readString());
      reply.writeNoException();
      // A null result from getBinder is written as a null binder, and the Proxy then reads it back
      // as null.
      reply.writeStrongBinder(binder);
      return true;
    }

    private static class Proxy
      implements IBinderPoolAidlInterface
    {
      private IBinder remote;

      Proxy(IBinder remote)
      {
        this.remote = remote;
      }

      public IBinder asBinder()
      {
        return this.remote;
      }

      public IBinder getBinder(String name)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.alibaba.analytics.IBinderPoolAidlInterface");
          data.writeString(name);
          this.remote.transact(2, data, reply, 0);
          // Rethrows on the calling side any exception the Stub reported, so it must run before
          // the binder is read.
          reply.readException();
          IBinder binder = reply.readStrongBinder();
          return binder;
        }
        finally
        {
          // Both parcels are recycled even when transact or readException throws.
          reply.recycle();
          data.recycle();
        }
      }

      public void initialize()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.alibaba.analytics.IBinderPoolAidlInterface");
          this.remote.transact(1, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
