package com.alibaba.analytics;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder pool contract: getBinder returns a service binder by name, and initialize takes no
 * arguments and returns nothing.
 */
public interface IBinderPoolAidlInterface extends IInterface
{
  public abstract android.os.IBinder getBinder(String paramString)
    throws RemoteException;

  public abstract void initialize()
    throws RemoteException;

  public static abstract class Stub extends Binder
    implements IBinderPoolAidlInterface
  {
    public Stub()
    {
      // Registering the descriptor lets queryLocalInterface hand back this object to callers in
      // the same process.
      attachInterface(this, "com.alibaba.analytics.IBinderPoolAidlInterface");
    }

    /**
     * Returns null for a null binder, the object itself when it lives in the same process, and
     * otherwise a Proxy that marshals each call.
     */
    public static IBinderPoolAidlInterface asInterface(IBinder paramIBinder)
    {
      if (paramIBinder == null)
        return null;
      IInterface localIInterface = paramIBinder.queryLocalInterface("com.alibaba.analytics.IBinderPoolAidlInterface");
      if ((localIInterface != null) && (localIInterface instanceof IBinderPoolAidlInterface))
        return (IBinderPoolAidlInterface)localIInterface;
      return new Proxy(paramIBinder);
    }

    public IBinder asBinder()
    {
      return this;
    }

    public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
      throws RemoteException
    {
      switch (paramInt1)
      {
      default:
        return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
      // Answers with the descriptor string alone, without checking an interface token.
      case 1598968902:
        paramParcel2.writeString("com.alibaba.analytics.IBinderPoolAidlInterface");
        return true;
      case 1:
        paramParcel1.enforceInterface("com.alibaba.analytics.IBinderPoolAidlInterface");
        initialize();
        paramParcel2.writeNoException();
        return true;
      // Case 2 has no body, so it leaves the switch and runs the getBinder code below; any code
      // not listed goes to default.
      case 2:
      }
      paramParcel1.enforceInterface("com.alibaba.analytics.IBinderPoolAidlInterface");
      IBinder localIBinder = getBinder(paramParcel1.readString());
      paramParcel2.writeNoException();
      // Reply order is status first, then the binder, and Proxy.getBinder reads them in that same
      // order.
      paramParcel2.writeStrongBinder(localIBinder);
      return true;
    }

    private static class Proxy
      implements IBinderPoolAidlInterface
    {
      private IBinder remote;

      Proxy(IBinder paramIBinder)
      {
        this.remote = paramIBinder;
      }

      public IBinder asBinder()
      {
        return this.remote;
      }

      public IBinder getBinder(String paramString)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.alibaba.analytics.IBinderPoolAidlInterface");
          localParcel1.writeString(paramString);
          // Transaction codes 1 and 2 must match the cases in Stub.onTransact.
          this.remote.transact(2, localParcel1, localParcel2, 0);
          localParcel2.readException();
          IBinder localIBinder = localParcel2.readStrongBinder();
          return localIBinder;
        }
        finally
        {
          // Both parcels go back to the pool even when the transaction or readException throws.
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }

      public void initialize()
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.alibaba.analytics.IBinderPoolAidlInterface");
          this.remote.transact(1, localParcel1, localParcel2, 0);
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
    }
  }
}
