// Stand-in for this package of the host runtime, which is not to be had here.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.extapi.deviceOrientation

class WindowSize(val windowWidth: Number, val windowHeight: Number)

class OnResizeOptions(val deviceOrientation: String, val size: WindowSize)

class ComponentInstance {
    val resizeHooks = mutableListOf<(OnResizeOptions) -> Unit>()

    // Nothing is drawn here: the page has rendered once laid out.
    fun `$waitNativeRender`(callback: () -> Unit) = callback()
}

class Vm {
    val `$` = ComponentInstance()
}

private val vms = HashMap<PageNode, Vm>()

fun getVm(page: PageNode): Vm? = vms.getOrPut(page, ::Vm)

fun onResize(hook: (OnResizeOptions) -> Unit, instance: ComponentInstance) {
    instance.resizeHooks.add(hook)
}

// The host's resize: sets the page body's size and the device orientation, then calls the page's hooks.
fun resize(page: PageNode, width: Number, height: Number, orientation: String) {
    page.pageBody.width = width
    page.pageBody.height = height
    deviceOrientation = orientation
    getVm(page)!!.`$`.resizeHooks.forEach { it(OnResizeOptions(orientation, WindowSize(width, height))) }
}
