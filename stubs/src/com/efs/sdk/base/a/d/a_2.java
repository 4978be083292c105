// Stand-in for a class of Umeng's EFS SDK (com.efs.sdk.base.a.d.a_2, obfuscated; vendor SDK, not served).
// The only user, com.efs.sdk.base.a.i.a_2, holds a field of this type and never reads it.
package com.efs.sdk.base.a.d;

public class a_2 {
}
