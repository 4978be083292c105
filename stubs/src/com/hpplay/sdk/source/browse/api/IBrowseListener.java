// Stand-in for the Lebo/Lelink casting SDK (com.hpplay, not served): a device service; this machine has no cast device, so a search finds none and a connection fails.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    /** resultCode: 1 found, 2 stopped, 3 timed out, -1 not authorised. */
    void onBrowse(int resultCode, List<LelinkServiceInfo> infos);
}
