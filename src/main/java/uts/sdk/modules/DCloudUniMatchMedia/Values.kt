/*
 * Carries the current orientation and window size that conditions are checked against.
 */
package uts.sdk.modules.DCloudUniMatchMedia

import io.dcloud.uts.UTSObject

open class Values (var orientation:String? = null,var width:Number? = null,var height:Number? = null) : UTSObject() {
}
