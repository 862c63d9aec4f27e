/*
 * Parcelable creator that rebuilds MMCPayController.ServiceContent from a Parcel.
 */
package oms.mmc.pay;

import android.os.Parcel;
import android.os.Parcelable;

final class ServiceContentCreator implements Parcelable.Creator<MMCPayController.ServiceContent> {

    @Override
    public MMCPayController.ServiceContent createFromParcel(Parcel source) {
        // Parcels are read in write order: the int status first, then the content string.
        int status = source.readInt();
        String content = source.readString();
        return new MMCPayController.ServiceContent(status, content);

    }

    @Override
    public MMCPayController.ServiceContent[] newArray(int size) {
        return new MMCPayController.ServiceContent[size];
    }
}
