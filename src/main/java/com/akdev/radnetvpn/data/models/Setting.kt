package com.akdev.radnetvpn.data.models

/** A model that ServerApi reads from the server's JSON. */
class Setting
