// Stand-in for the Aliyun ATM/Aplus SDK's H5 command processor interface (vendor SDK, not served).
package com.aliyun.atm.spm.ext;

import org.json.JSONObject;

public interface IProcesser {
    JSONObject process(String sid, String callback, JSONObject params);
}
