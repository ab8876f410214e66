// Stand-in for the MoEngage SDK's job, which the registry does not serve: a tagged task.
package job

class SdkJob(val tag: String, val isSynchronous: Boolean, val task: Runnable)
