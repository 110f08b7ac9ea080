/*
 * Mutable row pairing a time label with counts and a type.
 */
package com.ixrivio.snoring.bean

 data class GraphBean(
    var time :String,
    var currentNum :Int,//当前次数
    var interveneNums :Int,//干预多少次
    var type :Int//干预等级
)
