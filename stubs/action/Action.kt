// Stand-in for the MoEngage push templates' action, which the registry does not serve: an action
// type with its payload, printed in log messages.
package action

open class Action(val actionType: String, val payload: String?) {
    override fun toString() = "Action(actionType='$actionType', payload=$payload)"
}
