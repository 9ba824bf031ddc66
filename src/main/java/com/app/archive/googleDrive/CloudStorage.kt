package com.app.archive.googleDrive

import javax.inject.Inject

/**
 * The Labels screen's cloud store; the screen holds it but calls nothing on it.
 */
class CloudStorage @Inject constructor()
