/*
 * Holds one media condition read from an element attribute.
 */
package uts.sdk.modules.DCloudUniMatchMedia

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * modifier is min, max or empty; value stays unparsed text.
 */
open class Experssion (
                @JsonNotNull
                var feature:String,
                @JsonNotNull
                var modifier:String,
                @JsonNotNull
                var value:String) : UTSObject() {
}
