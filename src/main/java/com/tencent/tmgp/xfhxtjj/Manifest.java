/*
 * Holds one custom permission name as a compile-time string constant.
 */
package com.tencent.tmgp.xfhxtjj;

public final class Manifest {
	public static final class permission {
		public static final String xfhxtjj="getui.permission.GetuiService.com.tencent.tmgp.xfhxtjj";
	}
}
