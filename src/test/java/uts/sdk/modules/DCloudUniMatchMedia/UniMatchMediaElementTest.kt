/*
 * Checks that the element shows (display "flex") only while every condition given as an attribute
 * holds against the page size and device orientation, and hides ("none") otherwise. Each test
 * builds elements through connect, which sets the shared orientation and then runs the init and
 * connect steps. Later re-checks are driven by resize of the same page or by setAttribute.
 */
package uts.sdk.modules.DCloudUniMatchMedia

import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.extapi.deviceOrientation
import io.dcloud.uniapp.framework.resize
import io.dcloud.uniapp.interfaces.INodeData
import org.junit.Assert.assertEquals
import org.junit.Test

class UniMatchMediaElementTest {
    /**
     * The page is 500 wide and 800 high, and JUnit builds a fresh one for each test.
     */
    val page = PageNode(500, 800)

    /**
     * Setting the global orientation on every call keeps an earlier test's resize from changing
     * the orientation seen here.
     */
    fun connect(vararg attributes: Pair<String, String>, orientation: String = "portrait") =
        UniMatchMediaElement(INodeData(mapOf(*attributes)), page).apply { deviceOrientation = orientation; __initCustomElement(); connectedCallback() }

    @Test fun connectShowsWhileAllHold() {
        assertEquals("flex", connect("minWidth" to "400", "maxWidth" to "1000").style["display"])
        // A width of 500 fails maxWidth 450.
        assertEquals("none", connect("minWidth" to "400", "maxWidth" to "450").style["display"])
    }

    @Test fun resizeChecksAgain() {
        val element = connect("maxWidth" to "600", "orientation" to "portrait")
        resize(page, 700, 800, "portrait")
        assertEquals("none", element.style["display"])
        // The element shows again at 600, so a max bound includes its own value.
        resize(page, 600, 800, "portrait")
        assertEquals("flex", element.style["display"])
    }

    @Test fun attributeChangeChecksAgain() {
        val element = connect("minWidth" to "600")
        element.setAttribute("minWidth", "400")
        assertEquals("flex", element.style["display"])
    }

    @Test fun minMaxAndEqualityForWidthAndHeight() {
        // Each entry is ((attribute, value), expected display). For example, width 499 differs
        // from 500, so the element hides, and minHeight 801 exceeds 800, so it hides too.
        listOf("width" to "499" to "none", "height" to "800" to "flex", "minWidth" to "500" to "flex", "minHeight" to "801" to "none",
            "maxWidth" to "499" to "none", "maxHeight" to "800" to "flex").forEach { (attribute, display) ->
            assertEquals("$attribute", display, connect(attribute).style["display"])
        }
    }

    @Test fun orientationMustEqualTheDevice() {
        assertEquals("flex", connect("orientation" to "landscape", orientation = "landscape").style["display"])
        assertEquals("none", connect("orientation" to "portrait", orientation = "landscape").style["display"])
    }

    /**
     * The element still shows, although a width of 500 would fail maxWidth 100.
     */
    @Test fun changeToAttributeNotGivenAtConnectIsIgnored() {
        val element = connect("minWidth" to "400")
        element.setAttribute("maxWidth", "100")
        assertEquals("flex", element.style["display"])
    }
}
