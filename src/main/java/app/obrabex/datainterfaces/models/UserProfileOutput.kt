/*
 * Carries a user's profile fields, including company and document details, through an Android
 * Parcel. writeToParcel emits every field in declaration order, and CREATOR.createFromParcel reads
 * them back in that same order, so both sides must be edited together. Joda date values travel as
 * Serializable objects. Each nullable Boolean, Int or DocumentOutput is preceded by an int flag
 * that tells the reader whether a value follows.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime
import org.joda.time.LocalDate

data class UserProfileOutput(
    val id: Int,
    val dob: LocalDate,
    val gender: String,
    val createdAt: DateTime,
    val nationality: String,
    val languages: List<String>?,
    val tagline: String?,
    val bio: String?,
    val makeMoney: Boolean?,
    val transportation: List<String>?,
    val postJobs: Boolean?,
    val cv: DocumentOutput?,
    val companyRegistered: Int?,
    val companyName: String?,
    val trn: String?,
    val tradeLicenseNumber: String?,
    val tradeLicenseExpiry: DateTime?,
    val licenseCertificate: DocumentOutput?,
    val trnCertificate: DocumentOutput?,
    val companyProfile: DocumentOutput?,
    val trnCertificateStatus: Int?,
    val tradeLicenseStatus: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserProfileOutput> {
        override fun createFromParcel(parcel: Parcel): UserProfileOutput {
            // Kotlin evaluates these arguments left to right, so each read consumes the parcel in
            // exactly the sequence writeToParcel wrote it.
            return UserProfileOutput(
                parcel.readInt(),
                parcel.readSerializable() as LocalDate,
                parcel.readString()!!,
                parcel.readSerializable() as DateTime,
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() != 0) parcel.readInt()!=0 else null,
                parcel.createStringArrayList(),
                if(parcel.readInt() != 0) parcel.readInt()!=0 else null,
                if(parcel.readInt() != 0) DocumentOutput.createFromParcel(parcel) else null,
                if(parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as DateTime?,
                if(parcel.readInt() != 0) DocumentOutput.createFromParcel(parcel) else null,
                if(parcel.readInt() != 0) DocumentOutput.createFromParcel(parcel) else null,
                if(parcel.readInt() != 0) DocumentOutput.createFromParcel(parcel) else null,
                if(parcel.readInt() != 0) parcel.readInt() else null,
                if(parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<UserProfileOutput?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeSerializable(dob)
        dest.writeString(gender)
        dest.writeSerializable(createdAt)
        dest.writeString(nationality)
        dest.writeStringList(languages)
        dest.writeString(tagline)
        dest.writeString(bio)
        if(makeMoney != null){
            dest.writeInt(1)
            dest.writeInt(if(makeMoney) 1 else 0)
        }else{
            dest.writeInt(0)
        }
        dest.writeStringList(transportation)
        if(postJobs != null){
            dest.writeInt(1)
            dest.writeInt(if(postJobs) 1 else 0)
        }else{
            dest.writeInt(0)
        }
        if(cv != null){
            dest.writeInt(1)
            cv.writeToParcel(dest, 0)
        }else{
            dest.writeInt(0)
        }
        // The flag keeps 0 apart from null: a companyRegistered of 0 writes 1, 0 and reads back as
        // 0, while null writes only 0.
        if(companyRegistered != null){
            dest.writeInt(1)
            dest.writeInt(companyRegistered)
        }else{
            dest.writeInt(0)
        }
        dest.writeString(companyName)
        dest.writeString(trn)
        dest.writeString(tradeLicenseNumber)
        dest.writeSerializable(tradeLicenseExpiry)
        if(licenseCertificate != null){
            dest.writeInt(1)
            licenseCertificate.writeToParcel(dest, 0)
        }else{
            dest.writeInt(0)
        }
        if(trnCertificate != null){
            dest.writeInt(1)
            trnCertificate.writeToParcel(dest, 0)
        }else{
            dest.writeInt(0)
        }
        if(companyProfile != null){
            dest.writeInt(1)
            companyProfile.writeToParcel(dest, 0)
        }else{
            dest.writeInt(0)
        }
        if(trnCertificateStatus != null){
            dest.writeInt(1)
            dest.writeInt(trnCertificateStatus)
        }else{
            dest.writeInt(0)
        }
        if(tradeLicenseStatus != null){
            dest.writeInt(1)
            dest.writeInt(tradeLicenseStatus)
        }else{
            dest.writeInt(0)
        }
    }
}
