/*
 * Empty class that declares no members, state or behaviour.
 */
package com.ixrivio.snoring.bean

class HardwareVersionBean
