/* Stand-in for the takusemba Spotlight library (not served here): the round hole of a target. */
package com.takusemba.spotlight.shape

class Circle(val radius: Float)
