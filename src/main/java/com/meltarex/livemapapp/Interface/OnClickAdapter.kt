/*
 * Three overloaded item-click callbacks, keyed by name, name plus code, or position.
 */
package com.meltarex.livemapapp.Interface

interface OnClickAdapter {

    fun onClickItem(name: String, code: String)
    fun onClickItem(name: String)
    fun onClickItem(position: Int, name: String)
}
