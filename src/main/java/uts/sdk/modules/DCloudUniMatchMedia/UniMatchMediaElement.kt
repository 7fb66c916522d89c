package uts.sdk.modules.DCloudUniMatchMedia

import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.getVm
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.runtime.UniCustomElement
import io.dcloud.uniapp.runtime.UniViewElementImpl
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.match
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toLowerCase

// Splits an attribute name into the modifier (min, max or nothing) and the feature.
val RE_MQ_FEATURE = UTSRegExp("^(min|max)?(.+)$")

open class UniMatchMediaElement: UniViewElementImpl, UniCustomElement {
    override val _observedAttributes: UTSArray<String>?
        get() = getObservedAttributes()

    override fun __initCustomElement() {}

    override fun connectedCallback() {
        this._experssions = this.getExpressions()
        getVm(this.uniPage)!!.`$`.`$waitNativeRender`(fun() {
            this.toggleElement(this.isValid(Values(width = this.uniPage.pageBody.width, height = this.uniPage.pageBody.height, orientation = getDeviceInfo(null).deviceOrientation)))
        })
        onResize(fun(res: OnResizeOptions){
            this.toggleElement(this.isValid(Values(orientation = res.deviceOrientation, width = res.size.windowWidth, height = res.size.windowHeight)))
        }, getVm(this.uniPage)!!.`$`)
    }

    override fun attributeChangedCallback(name: String, oldValue: String, newValue: String) {
        if (numberEquals(this._experssions.length, 0)) {
            return
        }
        val matches = name.match(RE_MQ_FEATURE)
        val modifier: String
        val feature: String
        var experssion: Experssion? = null
        if (matches != null && !numberEquals(matches.length, 0)) {
            modifier = if (matches[1] != null) matches[1]!! else ""
            feature = if (matches[2] != null) matches[2]!!.toLowerCase() else ""
            experssion = this._experssions.find(fun(expr:Experssion):Boolean {
                return expr.feature == feature && expr.modifier == modifier
            })
        } else {
            return
        }
        if (experssion !== null) {
            experssion.value = newValue
            this.toggleElement(this.isValid(Values(width = this.uniPage.pageBody.width, height = this.uniPage.pageBody.height, orientation = getDeviceInfo(null).deviceOrientation)))
        }
    }

    private fun getExpressions() : UTSArray<Experssion> {
     var experssions: UTSArray<Experssion> = _uA()
     getObservedAttributes().forEach(fun(name:String){
         val value = this.getAttribute(name)
         val s = name.match(RE_MQ_FEATURE)
         if (value != null && s != null && s.length.compareTo(0) > 0) {
             val modifier = if (s[1] != null) s[1]!! else ""
             val feature = if (s[2] != null) s[2]!!.toLowerCase() else ""
             experssions.push(Experssion(feature, modifier, value))
         }
     })
     return experssions
    }

    private fun toggleElement( isSatisfied: Boolean)  {
     this.style.setProperty("display", if (isSatisfied) "flex" else "none")
    }

    private fun isValid( values: Values) : Boolean {
     return this._experssions.every(fun(experssion:Experssion):Boolean {
         when (experssion.feature) {
             "orientation" -> return values[experssion.feature] == this.getAttribute(experssion.feature)
             "width", "height" -> {}
         }
         // current size for the feature, e.g. width
         val target = values[experssion.feature] as Number
         when (experssion.modifier) {
             "min" -> return parseFloat(experssion.value) <= target
             "max" -> return parseFloat(experssion.value) >= target
         }
         return numberEquals(parseFloat(experssion.value), target)
     })
    }

    private var _experssions: UTSArray<Experssion> = _uA()

    constructor(data: INodeData, pageNode: PageNode) : super(data, pageNode) {}

    companion object {
        fun getObservedAttributes(): UTSArray<String> {
            return _uA(
                  "orientation",
                  "width",
                  "minWidth",
                  "maxWidth",
                  "height",
                  "minHeight",
                  "maxHeight"
                )
        }
    }
}
