/*
 * Holds the id, uuid, name and sport type of a piece of page content as four read-only strings,
 * with value equality and hashing over all four.
 */
package app.pages.model

class CommonPageContent(
	val contentId:String,
	val contentUuid:String,
	val contentName:String,
	val sportType:String,
) {

	/**
	 * The no-argument constructor sets every field to an empty string.
	 */
	constructor():this("", "", "", "")

	override fun equals(other:Any?):Boolean {
		if (this === other) {
			return true
		}
		if (other !is CommonPageContent) {
			return false
		}

		if (this.contentId != other.contentId) {
			return false
		}
		if (this.contentUuid != other.contentUuid) {
			return false
		}
		if (this.contentName != other.contentName) {
			return false
		}
		if (this.sportType != other.sportType) {
			return false
		}
		return true
	}

	/**
	 * Folds the four field hashes in declaration order with multiplier 31, the same fields equals
	 * compares, so equal objects always hash alike.
	 */
	override fun hashCode():Int {
		var result:Int = contentId.hashCode()
		result = 31 * result + contentUuid.hashCode()
		result = 31 * result + contentName.hashCode()
		result = 31 * result + sportType.hashCode()
		return result
	}

	override fun toString():String {
		return "CommonPageContent(" +
			"id=$contentId, " +
			"uuid=$contentUuid, " +
			"name=$contentName, " +
			"sportType=$sportType" +
			")"
	}

}
